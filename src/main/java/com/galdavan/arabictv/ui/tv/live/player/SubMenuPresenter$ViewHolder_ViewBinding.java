/*
 * Binding that ButterKnife.bind runs for the channel row holder. It fills all five view fields
 * from the inflated row by id.
 */
package com.galdavan.arabictv.ui.tv.live.player;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdavan.arabictv.R;

public class SubMenuPresenter$ViewHolder_ViewBinding implements Unbinder {
    @UiThread
    public SubMenuPresenter$ViewHolder_ViewBinding(SubMenuPresenter$ViewHolder target, View source) {
        // Each lookup throws if its id is missing from sub_menu_channel_view or has another view
        // type. A layout mismatch therefore fails while the holder is being created, not later.
        target.root = Utils.findRequiredViewAsType(source, R.id.sub_menu_channel_root, "field 'root'", LinearLayout.class);
        target.channelNo = Utils.findRequiredViewAsType(source, R.id.channel_no, "field 'channelNo'", TextView.class);
        target.channelName = Utils.findRequiredViewAsType(source, R.id.channel_name, "field 'channelName'", TextView.class);
        target.channelImage = Utils.findRequiredViewAsType(source, R.id.channel_img, "field 'channelImage'", ImageView.class);
        target.favoriteIcon = Utils.findRequiredViewAsType(source, R.id.favorite_icon, "field 'favoriteIcon'", ImageView.class);
    }

    @Override
    public void unbind() {
    }
}
