package com.galdavan.arabictv.ui.phone.search.live;

import android.view.View;

/**
 * Reads the position at click time and passes it to the adapter's listener.
 */
final class ItemClickListener implements View.OnClickListener {
    private PhoneSearchLiveAdapter.ViewHolder holder;

    ItemClickListener(PhoneSearchLiveAdapter.ViewHolder holder, PhoneSearchLiveAdapter adapter) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        holder.adapter.listener.onItemClick(holder.getAdapterPosition());
    }
}
