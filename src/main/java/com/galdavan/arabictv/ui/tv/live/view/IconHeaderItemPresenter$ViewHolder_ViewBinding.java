/*
 * Binding ButterKnife.bind uses for the header view holder: its constructor looks up the icon and
 * label views by id and assigns them to the holder's fields.
 */
package com.galdavan.arabictv.ui.tv.live.view;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdavan.arabictv.R;

public class IconHeaderItemPresenter$ViewHolder_ViewBinding implements Unbinder {

    @UiThread
    public IconHeaderItemPresenter$ViewHolder_ViewBinding(IconHeaderItemPresenter$ViewHolder target, View source) {
        // A required lookup: a layout without this id raises an error naming the field.
        target.headerIcon = Utils.findRequiredViewAsType(source, R.id.header_icon, "field 'headerIcon'",
                ImageView.class);
        target.headerName = Utils.findRequiredViewAsType(source, R.id.header_label, "field 'headerName'",
                TextView.class);
    }

    @Override
    public void unbind() {
    }
}
