/*
 * Click handler for a VOD cell that passes the tap on to the adapter's listener.
 */
package com.galdavan.arabictv.ui.phone.channels.vod;

import android.view.View;

final class VodChannelClickListener implements View.OnClickListener {

    private PhoneVodAdapter$ViewHolder holder;

    VodChannelClickListener(PhoneVodAdapter$ViewHolder holder, PhoneVodAdapter adapter) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        // Reads the position when the tap happens, so it follows the cell if the list has shifted.
        holder.adapter.listener.onItemClick(holder.getAdapterPosition());
    }
}
