/*
 * Turns a long press on a live search row into onItemLongClick on the adapter's listener, reading
 * the row position at the moment of the press.
 */
package com.galdavan.arabictv.ui.phone.search.live;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

final class ItemLongClickListener implements View.OnLongClickListener {
    private PhoneSearchLiveAdapter.ViewHolder holder;

    ItemLongClickListener(PhoneSearchLiveAdapter.ViewHolder holder, PhoneSearchLiveAdapter adapter) {
        this.holder = holder;
    }

    @Override
    public final boolean onLongClick(View view) {
        // Returning true even when the press is ignored marks it as consumed, so no plain click
        // fires after the long press.
        if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) return true;
        holder.adapter.listener.onItemLongClick(holder.getAdapterPosition());
        return true;
    }
}
