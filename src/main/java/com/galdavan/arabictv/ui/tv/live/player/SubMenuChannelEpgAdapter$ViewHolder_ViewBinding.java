/*
 * Binding that ButterKnife.bind runs for the programme-guide row holder. It looks up each required
 * view by id and stores it in the holder's matching field.
 */
package com.galdavan.arabictv.ui.tv.live.player;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdavan.arabictv.R;

public class SubMenuChannelEpgAdapter$ViewHolder_ViewBinding implements Unbinder {
    @UiThread
    public SubMenuChannelEpgAdapter$ViewHolder_ViewBinding(SubMenuChannelEpgAdapter$ViewHolder target, View source) {
        // findRequiredViewAsType throws if the id is missing from the layout or the view is not a
        // TextView. The quoted field name only appears in that error message.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.startTime = Utils.findRequiredViewAsType(source, R.id.start_time, "field 'startTime'", TextView.class);
        target.endTime = Utils.findRequiredViewAsType(source, R.id.end_time, "field 'endTime'", TextView.class);
        target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
