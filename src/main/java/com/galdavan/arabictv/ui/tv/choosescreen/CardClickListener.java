/*
 * Routes a click on a choose-screen card to its section: the card's type picks which activity is
 * started, with the fragment's host activity as the context.
 */
package com.galdavan.arabictv.ui.tv.choosescreen;

import androidx.leanback.widget.OnItemViewClickedListener;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.Row;
import androidx.leanback.widget.RowPresenter;

import com.galdavan.arabictv.data.model.ChooseCard;
import com.galdavan.arabictv.ui.tv.livechoosescreen.LiveChooseScreenActivity;
import com.galdavan.arabictv.ui.tv.vod.view.VodMainActivity;

final class CardClickListener implements OnItemViewClickedListener {
    private ChooseScreenFragment fragment;

    CardClickListener(ChooseScreenFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClicked(
            Presenter.ViewHolder itemViewHolder,
            Object item,
            RowPresenter.ViewHolder rowViewHolder,
            Row row) {

        // Type 0 opens the live channel chooser and any other type, such as the VOD card's 1,
        // opens the VOD screen. The cast assumes the adapter holds only ChooseCard items.
        if (((ChooseCard) item).getType() == 0){
            LiveChooseScreenActivity.start(fragment.getActivity());
        } else {
            VodMainActivity.start(fragment.getActivity());
        }
    }
}
