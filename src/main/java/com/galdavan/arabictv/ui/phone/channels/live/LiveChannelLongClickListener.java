/*
 * Long-press handler for a live channel row that passes the row's current position to the
 * adapter's listener.
 */
package com.galdavan.arabictv.ui.phone.channels.live;

import android.view.View;

final class LiveChannelLongClickListener implements View.OnLongClickListener {

    private PhoneLiveAdapter$ViewHolder holder;

    LiveChannelLongClickListener(PhoneLiveAdapter$ViewHolder holder, PhoneLiveAdapter adapter) {
        this.holder = holder;
    }

    @Override
    public final boolean onLongClick(View v) {
        holder.adapter.listener.onItemLongClick(holder.getAdapterPosition());
        // Returning true consumes the press, so the row's click handler does not also fire.
        return true;
    }
}
