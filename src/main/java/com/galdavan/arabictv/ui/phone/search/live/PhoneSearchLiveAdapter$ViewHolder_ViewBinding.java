/*
 * Fills a live search row holder's logo, name and favourite icon fields from the inflated row.
 * ButterKnife.bind in the holder's constructor runs it. A missing id or a wrong view type raises
 * an error naming the field, so the row layout must contain all three views.
 */
package com.galdavan.arabictv.ui.phone.search.live;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdavan.arabictv.R;

public class PhoneSearchLiveAdapter$ViewHolder_ViewBinding implements Unbinder {

    @UiThread
    public PhoneSearchLiveAdapter$ViewHolder_ViewBinding(PhoneSearchLiveAdapter.ViewHolder target, View source) {
        target.channelLogo = Utils.findRequiredViewAsType(source, R.id.phone_channel_logo, "field 'channelLogo'", ImageView.class);
        target.channelName = Utils.findRequiredViewAsType(source, R.id.phone_channel_name, "field 'channelName'", TextView.class);
        target.channelFavIcon = Utils.findRequiredViewAsType(source, R.id.phone_channel_fav_icon, "field 'channelFavIcon'", ImageView.class);
    }

    @Override
    public void unbind() {
    }
}
