/*
 * Shows live channel search results as rows with a logo, a name and a favourite marker. The list
 * is the fragment's own ArrayList held by reference: the fragment and SearchTextConsumer change it
 * in place and then notify this adapter. Positions here therefore index the same list the fragment
 * reads when a row is clicked. Taps and long presses reach the fragment through listener.
 */
package com.galdavan.arabictv.ui.phone.search.live;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galdavan.arabictv.R;
import com.galdavan.arabictv.data.uimodel.LiveUi;
import com.galdavan.arabictv.ui.phone.channels.callback.ChannelActionListener;

import java.util.ArrayList;

public final class PhoneSearchLiveAdapter extends RecyclerView.Adapter<PhoneSearchLiveAdapter.ViewHolder> {

    private ArrayList<LiveUi> items;
    /**
     * Package-private so the row click listeners can reach it through the holder's adapter field.
     */
    ChannelActionListener listener;

    public PhoneSearchLiveAdapter(ArrayList<LiveUi> items, ChannelActionListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        LiveUi liveItem = items.get(position);
        holder.channelName.setText(liveItem.getName());
        // Glide shows the live placeholder while the logo loads. Calling into on a recycled view
        // cancels that view's earlier load, so an old logo does not land in a reused row.
        Glide
                .with(holder.channelLogo.getContext())
                .load(liveItem.getImageUrl())
                .apply(new RequestOptions().placeholder(R.drawable.choose_screen_image_live))
                .into(holder.channelLogo);
        // Visibility is set both ways because holders are recycled, so a row must not inherit a
        // previous row's icon. GONE also removes the icon's space.
        holder.channelFavIcon.setVisibility(liveItem.isInFavorite() ? View.VISIBLE : View.GONE);
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.phone_live_item, parent, false);
        return new ViewHolder(this, view);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.phone_channel_logo)
        ImageView channelLogo;

        @BindView(R.id.phone_channel_name)
        TextView channelName;

        @BindView(R.id.phone_channel_fav_icon)
        ImageView channelFavIcon;

        /**
         * Kept so the click listeners can reach listener through the holder.
         */
        final PhoneSearchLiveAdapter adapter;

        public ViewHolder(PhoneSearchLiveAdapter adapter, View view) {
            super(view);
            this.adapter = adapter;
            ButterKnife.bind(this, view);
            // The listeners are attached once per holder and look up the position at click time,
            // so they stay correct after the holder is recycled to another row.
            view.setOnClickListener(new ItemClickListener(this, adapter));
            view.setOnLongClickListener(new ItemLongClickListener(this, adapter));
        }
    }
}
