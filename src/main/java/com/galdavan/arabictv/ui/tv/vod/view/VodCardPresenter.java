/*
 * Builds and binds Leanback image cards for VOD items. Each card shows the item name, a heart
 * badge when the item is a favorite, and its poster loaded with Glide. Binding also installs a
 * long-press handler that hands the item to the FavoriteToggleListener given at construction.
 */
package com.galdavan.arabictv.ui.tv.vod.view;

import android.content.Context;
import androidx.annotation.StyleRes;
import androidx.leanback.widget.BaseCardView;
import androidx.leanback.widget.ImageCardView;
import androidx.core.content.ContextCompat;
import android.view.ContextThemeWrapper;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.galdavan.arabictv.R;
import com.galdavan.arabictv.base.BaseCardPresenter;
import com.galdavan.arabictv.data.uimodel.VodUi;

public final class VodCardPresenter extends BaseCardPresenter {
    FavoriteToggleListener listener;

    public VodCardPresenter(Context context, @StyleRes int cardThemeResId, FavoriteToggleListener listener) {
        // Cards are themed by wrapping the given context in VodCardTheme.
        super(new ContextThemeWrapper(context, R.style.VodCardTheme));

        this.listener = listener;
    }

    @Override
    public final void onBindCardView(Object item, BaseCardView cardView) {
        VodUi vodUi = (VodUi) item;
        ImageCardView imageCardView = (ImageCardView) cardView;
        imageCardView.setTag(vodUi);
        imageCardView.setTitleText(vodUi.getName());

        // The badge is set or cleared explicitly on every bind, because a reused card may still
        // show a previous item's heart.
        if (vodUi.isInFavorite())
            imageCardView.setBadgeImage(ContextCompat.getDrawable(imageCardView.getContext(), R.drawable.ic_favorite_red_800_24dp));
        else
            imageCardView.setBadgeImage(null);

        // With no image URL, Glide's clear releases any earlier load on the reused image view, so
        // an old poster does not stay on screen.
        if (vodUi.getImageUrl() != null) {
            Glide.with(getContext()).load(vodUi.getImageUrl()).into(imageCardView.getMainImageView());
        } else {
            Glide.with(getContext()).clear(imageCardView.getMainImageView());
        }

        // Each bind installs a new long-click listener that replaces the old one, so a long press
        // targets the item bound most recently.
        imageCardView.setOnLongClickListener(new CardLongClickListener(this, imageCardView, vodUi));
    }

    @Override
    protected final BaseCardView createCardView() {

        ImageCardView imageCardView = new ImageCardView(getContext());
        // FIT_XY stretches the poster to fill the card's image area without keeping its aspect
        // ratio.
        imageCardView.setMainImageScaleType(ImageView.ScaleType.FIT_XY);
        return imageCardView;
    }

}
