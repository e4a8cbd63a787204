/*
 * Forwards a long press on a search result row to the adapter's listener, using the row's adapter
 * position.
 */
package com.galdavan.arabictv.ui.phone.search.vod;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

final class ItemLongClickListener
    implements View.OnLongClickListener {
  private PhoneSearchVodAdapter$ViewHolder holder;

  ItemLongClickListener(PhoneSearchVodAdapter$ViewHolder holder, PhoneSearchVodAdapter adapter) {
    this.holder = holder;
  }

  @Override
  public final boolean onLongClick(View view) {
    if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) return true;
    holder.adapter.listener.onItemLongClick(holder.getAdapterPosition());
    // Returning true marks the long press as handled, so no ordinary click fires for the same
    // press; taps on a row with no position are handled the same way.
    return true;
  }
}
