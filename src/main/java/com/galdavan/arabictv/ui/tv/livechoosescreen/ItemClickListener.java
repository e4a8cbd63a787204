/*
 * Opens a screen when a card in the choose grid is clicked. Type 0 cards open the live screen and
 * all other types open the VOD screen.
 */
package com.galdavan.arabictv.ui.tv.livechoosescreen;

import androidx.leanback.widget.OnItemViewClickedListener;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.Row;
import androidx.leanback.widget.RowPresenter;

import com.galdavan.arabictv.data.model.ChooseCard;
import com.galdavan.arabictv.ui.tv.live.view.LiveMainActivity;
import com.galdavan.arabictv.ui.tv.vod.view.VodMainActivity;

final class ItemClickListener implements OnItemViewClickedListener {
  private ChooseScreenFragment fragment;

  ItemClickListener(ChooseScreenFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onItemClicked(Presenter.ViewHolder itemViewHolder, Object item,
                                  RowPresenter.ViewHolder rowViewHolder, Row row) {
    ChooseCard card = (ChooseCard) item;
    if (card.getType() == 0) {
      // The card's index in the adapter is passed on shifted by 3; for example, the first card
      // passes 3.
      LiveMainActivity.start(this.fragment.getActivity(), this.fragment.adapter.indexOf(card) + 3);
    } else {
      VodMainActivity.start(this.fragment.getActivity());
    }
  }
}
