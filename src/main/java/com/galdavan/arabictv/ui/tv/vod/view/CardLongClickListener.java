/*
 * Long-pressing a VOD card toggles its favorite state by passing the bound item to the presenter's
 * FavoriteToggleListener. Returning true marks the press as consumed, so no regular click follows
 * it.
 */
package com.galdavan.arabictv.ui.tv.vod.view;

import androidx.leanback.widget.ImageCardView;
import android.view.View;

import com.galdavan.arabictv.data.uimodel.VodUi;

final class CardLongClickListener implements View.OnLongClickListener {
    private VodCardPresenter presenter;

    private ImageCardView view;
    private VodUi item;

    CardLongClickListener(VodCardPresenter presenter, ImageCardView view, VodUi item) {
        this.presenter = presenter;
        this.view = view;
        this.item = item;
    }
    @Override
    public final boolean onLongClick(View v) {
        presenter.listener.onToggleFavorite(item);
        return true;
    }
}
