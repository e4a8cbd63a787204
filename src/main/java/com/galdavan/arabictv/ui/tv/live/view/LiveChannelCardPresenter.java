/*
 * Presents live channels as image cards in LiveChannelsFragment's grid. Binding a card sets its
 * title, a fixed content text, a favorite badge when the channel is marked and the logo loaded
 * with Glide, then attaches a long-press handler that calls the FavoriteToggleListener held here.
 */
package com.galdavan.arabictv.ui.tv.live.view;

import android.content.Context;
import androidx.leanback.widget.BaseCardView;
import androidx.leanback.widget.ImageCardView;
import androidx.core.content.ContextCompat;
import android.view.ContextThemeWrapper;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.galdavan.arabictv.R;
import com.galdavan.arabictv.base.BaseCardPresenter;
import com.galdavan.arabictv.data.uimodel.LiveUi;

public final class LiveChannelCardPresenter extends BaseCardPresenter {

    FavoriteToggleListener listener;

    public LiveChannelCardPresenter(Context context, int themeResId, FavoriteToggleListener listener) {
        // Cards are themed with R.style.LiveCardTheme applied over the caller's context.
        super(new ContextThemeWrapper(context, R.style.LiveCardTheme));
        this.listener = listener;
    }

    @Override
    protected final BaseCardView createCardView() {
        ImageCardView cardView = new ImageCardView(getContext());
        cardView.setMainImageScaleType(ImageView.ScaleType.FIT_CENTER);
        return cardView;
    }

    @Override
    public final void onBindCardView(Object item, BaseCardView cardView) {
        final LiveUi channel = (LiveUi) item;
        final ImageCardView cardView1 = (ImageCardView) cardView;
        cardView1.setTag(channel);
        cardView1.setTitleText(channel.getName());
        if (channel.isInFavorite()) {
            cardView1.setBadgeImage(ContextCompat.getDrawable(cardView1.getContext(), R.drawable.ic_favorite_red_800_24dp));
        }else{
            // Cleared for a card rebound from a favorite channel, or the old badge would stay.
            cardView1.setBadgeImage(null);
        }
        cardView1.setContentText("Live");
        if (channel.getImageUrl() != null) Glide.with(this.getContext())
                .load(channel.getImageUrl())
                .into(cardView1.getMainImageView());
        else Glide.with(this.getContext()).clear(cardView1.getMainImageView());

        // A new listener on each bind captures the channel now shown.
        cardView1.setOnLongClickListener(new ChannelLongClickListener(this, cardView1, channel));

    }
}
