/*
 * Reacts to data loader states for the choose grid. Errors hide the progress bar and show the
 * activity's error panel once until errorShown is cleared. Loading states are only logged. Any
 * other state builds the grid.
 */
package com.galdavan.arabictv.ui.tv.livechoosescreen;

import android.util.Log;
import android.view.View;

import com.galdavan.arabictv.data.model.LoadingState;

import io.reactivex.functions.Consumer;

 final class LoadingStateConsumer implements Consumer<LoadingState> {
  private ChooseScreenFragment fragment;

  LoadingStateConsumer(ChooseScreenFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void accept(LoadingState state) throws Exception {
    // A network error is checked before the loading and load-error cases, so it takes precedence
    // when several flags are set.
    if (state.isNetworkError()) {
      if (!fragment.errorShown) {
        ((LiveChooseScreenActivity) this.fragment.getActivity()).progressBar.setVisibility(View.GONE);
        ((LiveChooseScreenActivity) this.fragment.getActivity()).showError(1);
        Log.i("ArabicTv", "Error loading: " + state.toString());
        // This flag stops later errors from redrawing the panel until the refresh button clears
        // it.
        fragment.errorShown = true;
      }
    } else if (state.isCategoryLoading() || state.isLivesLoading()) {
      Log.i("ArabicTv", "Error loading: " + state.toString());
    } else if (state.isCategoryLoadingError() || state.isLivesLoadingError()) {
      if (!fragment.errorShown) {
        ((LiveChooseScreenActivity) this.fragment.getActivity()).progressBar.setVisibility(View.GONE);
        ((LiveChooseScreenActivity) this.fragment.getActivity()).showError(0);
        Log.i("ArabicTv", "Error loading: " + state.toString());
        fragment.errorShown = true;
      }
    } else {
      // Reached only when the state is neither an error nor loading.
      fragment.loadCategories();
    }
  }
}
