package com.galdavan.arabictv.ui.phone.search.live;

import android.view.View;

/**
 * Returning true consumes the long press, so the plain click listener does not also fire.
 */
final class ItemLongClickListener implements View.OnLongClickListener {
    private PhoneSearchLiveAdapter.ViewHolder holder;

    ItemLongClickListener(PhoneSearchLiveAdapter.ViewHolder holder, PhoneSearchLiveAdapter adapter) {
        this.holder = holder;
    }

    @Override
    public final boolean onLongClick(View view) {
        holder.adapter.listener.onItemLongClick(holder.getAdapterPosition());
        return true;
    }
}
