/*
 * Finds the row's logo, name and favorite icon by id in the row view and assigns them to the
 * holder's fields. A missing view or a view of the wrong type makes the lookup throw instead of
 * leaving a null field.
 */
package com.galdavan.arabictv.ui.phone.search.vod;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdavan.arabictv.R;

public class PhoneSearchVodAdapter$ViewHolder_ViewBinding
    implements Unbinder {
  @UiThread
  public PhoneSearchVodAdapter$ViewHolder_ViewBinding(PhoneSearchVodAdapter$ViewHolder target,
      View source) {
    // The quoted field name appears in the error raised when that view cannot be found.
    target.channelLogo = Utils.findRequiredViewAsType(source, R.id.phone_channel_logo,
        "field 'channelLogo'", ImageView.class);
    target.channelName = Utils.findRequiredViewAsType(source, R.id.phone_channel_name,
        "field 'channelName'", TextView.class);
    target.channelFavIcon = Utils.findRequiredViewAsType(source, R.id.phone_channel_fav_icon,
        "field 'channelFavIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
  }
}
