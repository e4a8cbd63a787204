/*
 * Shows unlocked live categories as a grid of cards read from the ObjectBox store. On start it
 * either builds the grid at once or, when the data loader's needsRefresh flag is set, waits for
 * loading states through LoadingStateConsumer. That consumer calls loadCategories once loading
 * ends without an error. onStop sets the flag again, so every start after the first waits for a
 * fresh loading state; loadCategories clears it.
 */
package com.galdavan.arabictv.ui.tv.livechoosescreen;

import android.os.Bundle;
import androidx.leanback.app.VerticalGridFragment;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.VerticalGridPresenter;
import android.view.View;

import com.galdavan.arabictv.NewTvAppApplication;
import com.galdavan.arabictv.data.model.ChooseCard;
import com.galdavan.arabictv.data.uimodel.LiveCategoryUi;
import com.galdavan.arabictv.data.uimodel.LiveCategoryUiEntityInfo;

import java.util.ArrayList;
import java.util.List;

public final class ChooseScreenFragment extends VerticalGridFragment {

  ArrayObjectAdapter adapter;
  private io.objectbox.Box<LiveCategoryUi> categoryBox;
  private io.reactivex.disposables.CompositeDisposable disposables;
  public boolean errorShown;

  /**
   * Fills the grid with a card for each unlocked live category.
   */
  final void loadCategories() {
    ((LiveChooseScreenActivity) getActivity()).progressBar.setVisibility(View.GONE);
    // Only unlocked categories are read, sorted by their order property.
    List<LiveCategoryUi> categories = categoryBox.query()
      .equal(LiveCategoryUiEntityInfo.isLockedProperty, false)
      .order(LiveCategoryUiEntityInfo.orderProperty).build().find();

    adapter.clear();
    List<ChooseCard> cards = new ArrayList<>();
    // The loop index also counts the skipped categories, so card positions can have gaps; if index
    // 0 is skipped, the next card gets position 2.
    for (int i = 0; i < categories.size(); i++) {
      LiveCategoryUi category = categories.get(i);
      // Categories with these three ids never get a card.
      if (category.getId() == 999999997L || category.getId() == 999999999L ||
        category.getId() == 999999998L) {
        continue;
      } else if (category.getId() == 999999996L) {
        ChooseCard card = new ChooseCard(0, category.getName(), "choose_screen_image_live", "");
        card.setId(category.getId());
        card.setPosition(i + 1);
        cards.add(card);
      } else {
        ChooseCard card = new ChooseCard(0, category.getName(), "choose_screen_image_live", "");
        card.setId(category.getId());
        card.setPosition(i + 1);
        cards.add(card);
      }
    }
    // The adapter was cleared just above, so repeated calls replace the grid rather than append to
    // it.
    adapter.addAll(0, cards);
    // Pairs with the prepareEntranceTransition call made in onStart.
    startEntranceTransition();
    // Clearing the flag marks the data as consumed, so the next onStart loads directly unless
    // onStop sets it again.
    if (NewTvAppApplication.getDataLoader().needsRefresh) {
      NewTvAppApplication.getDataLoader().needsRefresh = false;
    }
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getProgressBarManager().disableProgressBar();
    // The listener reads this fragment's adapter to find a clicked card's index, so the adapter
    // must be set before any click arrives.
    setOnItemViewClickedListener(new ItemClickListener(this));

    disposables = new io.reactivex.disposables.CompositeDisposable();

    categoryBox = NewTvAppApplication.getBoxStore().boxFor(LiveCategoryUi.class);

    categoryBox.query().equal(LiveCategoryUiEntityInfo.isLockedProperty, false)
        .order(LiveCategoryUiEntityInfo.orderProperty).build();

    int focusZoomFactor = 2;
    VerticalGridPresenter gridPresenter = new VerticalGridPresenter(focusZoomFactor);
    gridPresenter.setNumberOfColumns(29);
    setGridPresenter(gridPresenter);

    adapter = new ArrayObjectAdapter(new ChooseCardPresenter(getActivity()));
    setAdapter(adapter);
  }

  @Override
  public final void onStart() {
    super.onStart();
    // Each start prepares a transition that loadCategories later runs; it is not run while an
    // error is shown.
    prepareEntranceTransition();
    if (NewTvAppApplication.getDataLoader().needsRefresh) {
      // Results are observed on the main thread because the consumer touches views.
      disposables.add(NewTvAppApplication.getDataLoader().loadingStates.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
          .subscribe(new LoadingStateConsumer(this)));
    } else {
      loadCategories();
    }
  }

  @Override
  public final void onStop() {
    super.onStop();
    // Dropping the subscription stops the consumer from touching views while the fragment is
    // stopped.
    disposables.clear();
    NewTvAppApplication.getDataLoader().needsRefresh = true;
  }
}
