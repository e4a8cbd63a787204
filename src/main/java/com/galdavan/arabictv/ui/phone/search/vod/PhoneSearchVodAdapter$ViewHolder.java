/*
 * Holds the views of one search result row and attaches the click and long-click listeners. Those
 * listeners report the row's position through the adapter's listener.
 */
package com.galdavan.arabictv.ui.phone.search.vod;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galdavan.arabictv.R;

class PhoneSearchVodAdapter$ViewHolder
    extends RecyclerView.ViewHolder {
  /**
   * Lets the row listeners reach the adapter's listener through this holder.
   */
  final PhoneSearchVodAdapter adapter;

  @BindView(R.id.phone_channel_fav_icon)
  ImageView channelFavIcon;
  @BindView(R.id.phone_channel_logo)
  ImageView channelLogo;
  @BindView(R.id.phone_channel_name)
  TextView channelName;

  /**
   * ButterKnife.bind fills the three view fields from itemView before the listeners are attached.
   */
  public PhoneSearchVodAdapter$ViewHolder(PhoneSearchVodAdapter parent, View itemView) {
    super(itemView);
    adapter = parent;
    ButterKnife.bind(this, itemView);
    itemView.setOnClickListener(new ItemClickListener(this, parent));
    itemView.setOnLongClickListener(new ItemLongClickListener(this, parent));
  }
}
