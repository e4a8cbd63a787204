/*
 * RecyclerView adapter that draws live channels as rows, each with its name, a logo loaded by
 * Glide and a favorite marker. The fragment owns the item list, edits it and makes the notify
 * calls. Taps and long presses reach the fragment through the listener field, which the holders
 * read.
 */
package com.galdavan.arabictv.ui.phone.channels.live;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galdavan.arabictv.R;
import com.galdavan.arabictv.data.uimodel.LiveUi;
import com.galdavan.arabictv.ui.phone.channels.callback.ChannelActionListener;

import java.util.ArrayList;

public final class PhoneLiveAdapter extends RecyclerView.Adapter {

    /**
     * Same list object the fragment fills and edits, so the item count and the bound rows follow
     * its changes.
     */
    private ArrayList<LiveUi> items;
    ChannelActionListener listener;

    public PhoneLiveAdapter(ArrayList<LiveUi> items, ChannelActionListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PhoneLiveAdapter$ViewHolder viewHolder = (PhoneLiveAdapter$ViewHolder) holder;
        LiveUi ui = items.get(position);
        viewHolder.channelName.setText(ui.getName());

        RequestOptions requestOptions = new RequestOptions();
        // Drawn in the logo view until the channel image has loaded.
        requestOptions.placeholder(R.drawable.choose_screen_image_live);

        Glide.with(viewHolder.channelLogo.getContext()).load(ui.getImageUrl()).apply(requestOptions).into(viewHolder.channelLogo);

        // Both states are set on every bind because a recycled holder may still show the previous
        // row's icon.
        viewHolder.channelFavIcon.setVisibility(ui.isInFavorite() ? View.VISIBLE : View.GONE);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is still passed
        // so the row's layout params are resolved.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.phone_live_item, parent, false);
        return new PhoneLiveAdapter$ViewHolder(this, view);
    }
}
