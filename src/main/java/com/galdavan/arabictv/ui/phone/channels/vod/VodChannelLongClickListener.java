/*
 * Long-press handler for a VOD cell that passes the cell's current position to the adapter's
 * listener.
 */
package com.galdavan.arabictv.ui.phone.channels.vod;

import android.view.View;

final class VodChannelLongClickListener implements View.OnLongClickListener {

    private PhoneVodAdapter$ViewHolder holder;

    VodChannelLongClickListener(PhoneVodAdapter$ViewHolder holder, PhoneVodAdapter adapter) {
        this.holder = holder;
    }

    @Override
    public final boolean onLongClick(View v) {
        holder.adapter.listener.onItemLongClick(holder.getAdapterPosition());
        // Returning true consumes the press, so the cell's click handler does not also fire.
        return true;
    }
}
