/*
 * Holds one live channel row's logo, name and favorite-icon views and attaches the row's click and
 * long-press handlers, which reach the fragment through the adapter field.
 */
package com.galdavan.arabictv.ui.phone.channels.live;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galdavan.arabictv.R;

class PhoneLiveAdapter$ViewHolder extends RecyclerView.ViewHolder {

    final PhoneLiveAdapter adapter;

    public PhoneLiveAdapter$ViewHolder(PhoneLiveAdapter adapter, View rowView) {
        super(rowView);
        this.adapter = adapter;

        // Fills the three annotated view fields from rowView; this must happen before
        // onBindViewHolder touches them.
        ButterKnife.bind(this, rowView);

        // The handlers keep the holder rather than a fixed index, because holders are reused for
        // different positions.
        rowView.setOnClickListener(new LiveChannelClickListener(this, adapter));
        rowView.setOnLongClickListener(new LiveChannelLongClickListener(this, adapter));
    }

    @BindView(R.id.phone_channel_logo)
    ImageView channelLogo;

    @BindView(R.id.phone_channel_name)
    TextView channelName;

    @BindView(R.id.phone_channel_fav_icon)
    ImageView channelFavIcon;
}
