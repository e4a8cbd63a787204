/*
 * Binds each ChooseCard to a Leanback ImageCardView with its title, description and image. Cards
 * get their theme from the wrapped context built in the constructor. Images are loaded through
 * Glide into the card's main image view.
 */
package com.galdavan.arabictv.ui.tv.livechoosescreen;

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
    // Every view this presenter creates starts from this themed context, so DefaultCardTheme is
    // the base style beneath ChooseScreenStyle.
    this.context = new ContextThemeWrapper(context, R.style.DefaultCardTheme);
  }

  @Override
  public final void onBindViewHolder(Presenter.ViewHolder viewHolder, Object item) {
    ChooseCard card = (ChooseCard) item;
    ImageCardView cardView = (ImageCardView) viewHolder.view;
    cardView.setTitleText(card.getTitle());
    cardView.setContentText(card.getDescription());

    // When the card names no local image, the view keeps whatever image it already shows.
    String res = card.getLocalImageResourceName();
    if (res != null) {
      // Looks the name up as a drawable in this package; an unknown name yields 0, which then
      // serves as the placeholder or load target.
      int resId = this.context.getResources().getIdentifier(res, "drawable", this.context.getPackageName());

      // Type 0 cards fetch a remote image keyed by the card id, showing the local drawable until
      // it arrives; any other type shows only the local drawable.
      if (card.getType() == 0) {
        Glide.with(this.context).load(PanelUrls.imageUrl(String.valueOf(card.getId())))
          .apply(new com.bumptech.glide.request.RequestOptions().placeholder(resId)).into(cardView.getMainImageView());
      } else {
        Glide.with(this.context).load(Integer.valueOf(resId)).into(cardView.getMainImageView());
      }
    }
  }

  @Override
  public final Presenter.ViewHolder onCreateViewHolder(ViewGroup parent) {
    // ChooseScreenStyle is layered over DefaultCardTheme, so its attributes win where both set a
    // value.
    Context customContext = new ContextThemeWrapper(this.context, R.style.ChooseScreenStyle);
    ImageCardView cardView = new ImageCardView(customContext);
    return new Presenter.ViewHolder(cardView);
  }

  @Override
  public final void onUnbindViewHolder(Presenter.ViewHolder viewHolder) {}
}
