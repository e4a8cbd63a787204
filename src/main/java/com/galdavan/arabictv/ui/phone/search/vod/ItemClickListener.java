/*
 * Forwards a tap on a search result row to the adapter's action listener, using the row's current
 * adapter position.
 */
package com.galdavan.arabictv.ui.phone.search.vod;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

final class ItemClickListener
    implements View.OnClickListener {
  private PhoneSearchVodAdapter$ViewHolder holder;

  ItemClickListener(PhoneSearchVodAdapter$ViewHolder holder, PhoneSearchVodAdapter adapter) {
    this.holder = holder;
  }

  @Override
  public final void onClick(View view) {
    // The position is NO_POSITION while the row is being removed or its position is pending an
    // adapter update, and such taps are ignored.
    if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) return;
    holder.adapter.listener.onItemClick(holder.getAdapterPosition());
  }
}
