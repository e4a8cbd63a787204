/*
 * RecyclerView adapter that lists programme-guide entries in the sub-menu. onCreateViewHolder
 * inflates one row layout, onBindViewHolder decodes an entry into that row, and getItemCount reads
 * the size of the list it was given.
 */
package com.galdavan.arabictv.ui.tv.live.player;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.EncodeUtils;
import com.galdavan.arabictv.R;
import com.galdavan.arabictv.data.model.ShortEpg;

import java.util.ArrayList;

public final class SubMenuChannelEpgAdapter extends RecyclerView.Adapter<SubMenuChannelEpgAdapter$ViewHolder> {

    private ArrayList<ShortEpg> data;

    public SubMenuChannelEpgAdapter(ArrayList<ShortEpg> data) {
        this.data = data;
    }

    @NonNull
    @Override
    public SubMenuChannelEpgAdapter$ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Passing false keeps the inflated row out of the parent, because RecyclerView attaches
        // rows itself; the parent is still used for layout params.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.sub_menu_channel_info_item, viewGroup, false);
        return new SubMenuChannelEpgAdapter$ViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(@NonNull SubMenuChannelEpgAdapter$ViewHolder viewHolder, int position) {
        ShortEpg epg = data.get(position);
        // A null entry is skipped, so a recycled row keeps the text of whichever entry it showed
        // before.
        if (epg != null) {
            // The title and description are base64-decoded and read with the default charset.
            viewHolder.title.setText(new String(EncodeUtils.base64Decode(epg.getTitle())));
            // Times keep everything from the first space onward, so "abc 20:00" shows " 20:00". A
            // value without a space makes substring(-1) throw.
            viewHolder.startTime.setText(epg.getStart().substring(epg.getStart().indexOf(" ")));
            viewHolder.endTime.setText(epg.getEnd().substring(epg.getEnd().indexOf(" ")));
            viewHolder.description.setText(new String(EncodeUtils.base64Decode(epg.getDescription())));
        }
    }

    @Override
    public int getItemCount() {
        // The count is read live from the shared list, so changes to that list only appear once
        // the adapter is notified.
        return data.size();
    }
}
