/*
 * Shows the live and VOD entry cards in a two-column leanback grid. onCreate sets up the
 * presenter, adapter and click listener, prepares the entrance transition, and posts a runnable
 * that fills the cards and starts the transition one second later. Filling and retrying reach into
 * the host ChooseScreenActivity's progress bar and error panel, so this fragment works only inside
 * that activity.
 */
package com.galdavan.arabictv.ui.tv.choosescreen;

import android.os.Bundle;
import android.os.Handler;
import androidx.leanback.app.VerticalGridFragment;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.FocusHighlight;
import androidx.leanback.widget.VerticalGridPresenter;
import android.view.View;

import com.galdavan.arabictv.NewTvAppApplication;
import com.galdavan.arabictv.R;
import com.galdavan.arabictv.data.model.ChooseCard;

import java.util.ArrayList;
import java.util.List;

public final class ChooseScreenFragment extends VerticalGridFragment{
    private ArrayObjectAdapter cardAdapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        NewTvAppApplication.getDataLoader();

        getActivity();
        // The grid's own progress indicator is turned off, and the activity's progress bar is used
        // instead.
        getProgressBarManager().disableProgressBar();

        CardClickListener cardClickListener = new CardClickListener(this);

        setOnItemViewClickedListener(cardClickListener);

        VerticalGridPresenter gridPresenter = new VerticalGridPresenter(FocusHighlight.ZOOM_FACTOR_MEDIUM);
        gridPresenter.setNumberOfColumns(2);
        setGridPresenter(gridPresenter);

        // Every card is drawn by ChooseCardPresenter, which reads type 0 as live and any other
        // type as VOD.
        cardAdapter = new ArrayObjectAdapter(new ChooseCardPresenter(getActivity()));
        setAdapter(cardAdapter);

        prepareEntranceTransition();

        Handler handler = new Handler();

        // The handler belongs to the thread running onCreate, the main thread, so the runnable
        // runs there after 1000 ms.
        handler.postDelayed(new EntranceTransitionRunnable(this), 1000);
    }

    final void populateCards() {
        ((ChooseScreenActivity) getActivity()).progressBar.setVisibility(View.GONE);

        final List<ChooseCard> covers = new ArrayList<>();
        // The types 0 and 1 are the values CardClickListener and ChooseCardPresenter branch on.
        covers.add(new ChooseCard(0, getString(R.string.live), "choose_screen_image_live", getString(R.string.live_channels)));
        covers.add(new ChooseCard(1, getString(R.string.vod), "choose_screen_vod_image", getString(R.string.vod_channels)));

        cardAdapter.addAll(0, covers);
    }

    public final void retryLoad(){
        ((ChooseScreenActivity)getActivity()).errorRootView.setVisibility(View.GONE);
        ((ChooseScreenActivity)getActivity()).progressBar.setVisibility(View.VISIBLE);
        populateCards();
    }
}
