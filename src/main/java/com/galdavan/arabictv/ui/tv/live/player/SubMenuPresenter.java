/*
 * Leanback row presenter for the channel sub-menu. It inflates one row per channel and fills it
 * with the logo, name, number and favourite marker. It also gives each row fresh focus, click and
 * long-click listeners, and these forward to the shared ChannelActionListener.
 */
package com.galdavan.arabictv.ui.tv.live.player;

import androidx.leanback.widget.RowPresenter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.galdavan.arabictv.R;
import com.galdavan.arabictv.data.uimodel.LiveUi;

public final class SubMenuPresenter extends RowPresenter {

    ChannelActionListener listener;

    public SubMenuPresenter(ChannelActionListener listener) {
        this.listener = listener;
        // A null header presenter means Leanback builds no header view above these rows.
        setHeaderPresenter(null);
        // Turns off Leanback's dimming of unselected rows; focus is shown by SubMenuFocusListener
        // instead.
        setSelectEffectEnabled(false);
    }

    @Override
    protected RowPresenter.ViewHolder createRowViewHolder(ViewGroup viewGroup) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.sub_menu_channel_view, viewGroup, false);
        return new SubMenuPresenter$ViewHolder(this, view);
    }

    @Override
    protected void initializeRowViewHolder(RowPresenter.ViewHolder viewHolder) {
        super.initializeRowViewHolder(viewHolder);
    }

    @Override
    protected void onBindRowViewHolder(RowPresenter.ViewHolder viewHolder, Object object) {
        super.onBindRowViewHolder(viewHolder, object);

        SubMenuPresenter$ViewHolder holder = (SubMenuPresenter$ViewHolder) viewHolder;
        // Items must be LiveUi, or this cast throws ClassCastException.
        LiveUi ui = (LiveUi) object;

        // A null item binds nothing, so a recycled row keeps its earlier content and listeners.
        if (ui != null) {
            // Glide loads the logo asynchronously, and loading into the same view replaces any
            // earlier request still pending for it.
            Glide.with(holder.channelImage.getContext())
                    .load(ui.getImageUrl())
                    .into(holder.channelImage);
            holder.channelName.setText(ui.getName());
            holder.channelNo.setText(String.valueOf(ui.getChannelNo()));

            if (ui.isInFavorite()) {
                holder.favoriteIcon.setVisibility(View.VISIBLE);
            } else {
                holder.favoriteIcon.setVisibility(View.GONE);
            }

            // New listeners on every bind replace the old ones, so a recycled row reports its
            // current channel. Focus is observed on holder.view, while clicks go to root.
            holder.view.setOnFocusChangeListener(new SubMenuFocusListener(this, holder, ui));
            holder.root.setOnClickListener(new SubMenuClickListener(this, holder, ui));
            holder.root.setOnLongClickListener(new SubMenuLongClickListener(this, holder, ui));
        }
    }
}
