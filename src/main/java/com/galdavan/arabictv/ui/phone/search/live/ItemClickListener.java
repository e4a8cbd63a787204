/*
 * Turns a tap on a live search row into onItemClick on the adapter's listener, passing the
 * holder's adapter position at the time of the tap.
 */
package com.galdavan.arabictv.ui.phone.search.live;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

final class ItemClickListener implements View.OnClickListener {
    private PhoneSearchLiveAdapter.ViewHolder holder;

    ItemClickListener(PhoneSearchLiveAdapter.ViewHolder holder, PhoneSearchLiveAdapter adapter) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // NO_POSITION means the holder is not currently tied to a row, for example during a data
        // change. In that case the tap is dropped.
        if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) return;
        holder.adapter.listener.onItemClick(holder.getAdapterPosition());
    }
}
