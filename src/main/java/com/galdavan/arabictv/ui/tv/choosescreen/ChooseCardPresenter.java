/*
 * Creates and fills the image cards of the choose screen. Each card view is built under a themed
 * context. Binding copies the ChooseCard's title and description into the card, then loads the
 * cover with Glide from a panel URL chosen by the card type.
 */
package com.galdavan.arabictv.ui.tv.choosescreen;

import android.content.Context;
import androidx.leanback.widget.ImageCardView;
import androidx.leanback.widget.Presenter;
import android.view.ContextThemeWrapper;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.galdavan.arabictv.R;
import com.galdavan.arabictv.data.model.ChooseCard;
import com.galdavan.arabictv.data.remote.PanelUrls;

public final class ChooseCardPresenter extends Presenter {

    private final Context context;

    public ChooseCardPresenter(Context context) {
        // The stored context carries the default card theme, and onCreateViewHolder layers the
        // choose-screen style on top of it.
        this.context = new ContextThemeWrapper(context, R.style.DefaultCardTheme);
    }

    @Override
    public final void onBindViewHolder(ViewHolder viewHolder, Object item) {
        ImageCardView cardView = (ImageCardView) viewHolder.view;
        ChooseCard cover = (ChooseCard) item;

        cardView.setTitleText(cover.getTitle());
        cardView.setContentText(cover.getDescription());

        String imageId = cover.getLocalImageResourceName();
        // The resource name only gates the load: with a null name no image is requested, and the
        // name itself never reaches Glide.
        if (imageId != null) {
            if(cover.getType() == 0) { // live
                Glide.with(context).load(PanelUrls.imageUrl("magiclive")).into(cardView.getMainImageView());
            }else{ // vod
                Glide.with(context).load(PanelUrls.imageUrl("magicvod")).into(cardView.getMainImageView());
            }
        }
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent) {
        final ContextThemeWrapper wrapper = new ContextThemeWrapper(context, R.style.ChooseScreenStyle);
        return new ViewHolder(new ImageCardView(wrapper));
    }

    @Override
    public final void onUnbindViewHolder(ViewHolder viewHolder) {
    }
}
