/*
 * Long-pressing a channel card flips that channel's favorite flag through the card presenter's
 * FavoriteToggleListener.
 */
package com.galdavan.arabictv.ui.tv.live.view;

import androidx.leanback.widget.ImageCardView;
import android.util.Log;
import android.view.View;

import com.galdavan.arabictv.data.uimodel.LiveUi;

final class ChannelLongClickListener implements View.OnLongClickListener {
    private LiveChannelCardPresenter presenter;
    private ImageCardView cardView;
    private LiveUi channel;

    ChannelLongClickListener(LiveChannelCardPresenter presenter, ImageCardView cardView, LiveUi channel) {
        this.presenter = presenter;
        this.cardView = cardView;
        this.channel = channel;
    }

    @Override
    public final boolean onLongClick(View v) {
        Log.i("ArabicTv", "onLongClick");
        this.presenter.listener.toggleFavorite(this.channel);
        // Returning true consumes the long press, so no click follows it on release.
        return true;
    }
}
