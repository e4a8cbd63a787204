/*
 * Shows VOD entries as rows with a name, a Glide-loaded logo and a favorite marker, and reports
 * row taps and long presses to a ChannelActionListener. It keeps the caller's list by reference,
 * so the caller edits that list and then calls the notify methods.
 */
package com.galdavan.arabictv.ui.phone.search.vod;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galdavan.arabictv.R;
import com.galdavan.arabictv.data.uimodel.VodUi;
import com.galdavan.arabictv.ui.phone.channels.callback.ChannelActionListener;

import java.util.ArrayList;

public final class PhoneSearchVodAdapter
    extends RecyclerView.Adapter {
  private ArrayList<VodUi> vods;
  /**
   * Package-visible so the row listeners can reach it through the holder.
   */
  ChannelActionListener listener;

  public PhoneSearchVodAdapter(ArrayList<VodUi> vods, ChannelActionListener listener) {
    this.vods = vods;
    this.listener = listener;
  }

  @Override
  public final int getItemCount() {
    return vods.size();
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    PhoneSearchVodAdapter$ViewHolder vh = (PhoneSearchVodAdapter$ViewHolder)holder;
    VodUi vod = vods.get(position);
    vh.channelName.setText(vod.getName());
    // The placeholder drawable shows in the logo view until Glide has loaded the image.
    Glide.with(vh.channelLogo.getContext()).load(vod.getImageUrl())
        .apply(new RequestOptions().placeholder(R.drawable.choose_screen_image_live)).into(vh.channelLogo);

    // Both branches are needed because a recycled row keeps the icon visibility left by its
    // previous item.
    if (vod.isInFavorite()) {
      vh.channelFavIcon.setVisibility(View.VISIBLE);
    } else {
      vh.channelFavIcon.setVisibility(View.GONE);
    }

  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Inflated with attachToRoot false because RecyclerView attaches the row itself.
    View view = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.phone_live_item, parent, false);
    return new PhoneSearchVodAdapter$ViewHolder(this, view);
  }
}
