/*
 * Binding that finds the live row's logo, name and favorite views by id and assigns them to the
 * holder's fields.
 */
package com.galdavan.arabictv.ui.phone.channels.live;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdavan.arabictv.R;

public class PhoneLiveAdapter$ViewHolder_ViewBinding implements Unbinder {

    @UiThread
    public PhoneLiveAdapter$ViewHolder_ViewBinding(PhoneLiveAdapter$ViewHolder target, View source) {
        // Each lookup throws if the id is absent or belongs to another view type; the quoted field
        // name labels that error.
        target.channelLogo = Utils.findRequiredViewAsType(source, R.id.phone_channel_logo, "field \'channelLogo\'",
                ImageView.class);
        target.channelName = Utils.findRequiredViewAsType(source, R.id.phone_channel_name, "field \'channelName\'",
                TextView.class);
        target.channelFavIcon = Utils.findRequiredViewAsType(source, R.id.phone_channel_fav_icon,
                "field \'channelFavIcon\'", ImageView.class);
    }

    /**
     * Leaves the holder's fields set; nothing is released here.
     */
    @Override
    public void unbind() {
    }
}
