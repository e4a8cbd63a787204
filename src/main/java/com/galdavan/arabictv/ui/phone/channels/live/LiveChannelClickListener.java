/*
 * Click handler for a live channel row that passes the tap on to the adapter's listener.
 */
package com.galdavan.arabictv.ui.phone.channels.live;

import android.view.View;

final class LiveChannelClickListener implements View.OnClickListener {

    private PhoneLiveAdapter$ViewHolder holder;

    LiveChannelClickListener(PhoneLiveAdapter$ViewHolder holder, PhoneLiveAdapter adapter) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        // Reads the position when the tap happens, so it follows the row if the list has shifted.
        holder.adapter.listener.onItemClick(holder.getAdapterPosition());
    }
}
