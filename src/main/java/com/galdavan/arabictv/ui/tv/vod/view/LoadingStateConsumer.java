/*
 * Handles each loading state on the main thread. Network errors, and category or lives errors,
 * hide the progress bar and show the activity's error screen; any other state that is not loading
 * rebuilds the browse rows. The fragment's errorShown flag makes each error screen appear once,
 * until a retry clears the flag.
 */
package com.galdavan.arabictv.ui.tv.vod.view;

import android.util.Log;
import android.view.View;

import com.galdavan.arabictv.data.model.LoadingState;

final class LoadingStateConsumer implements io.reactivex.functions.Consumer<LoadingState> {
    private VodMainFragment fragment;

    LoadingStateConsumer(VodMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(LoadingState state) throws Exception {

        // Network errors are checked first, so a state flagged both as a network error and as a
        // loading error shows the network message (code 1).
        if (state.isNetworkError()) {
            if (!fragment.errorShown) {
                ((VodMainActivity) fragment.getActivity()).progressBar.setVisibility(View.GONE);
                ((VodMainActivity) fragment.getActivity()).showError(1);
                Log.i("ArabicTv", "Error loading: " + state.toString());
                fragment.errorShown = true;
            }
        } else if (state.isCategoryLoading() || state.isLivesLoading()) {
            Log.i("ArabicTv", "Error loading: " + state.toString());
        } else if (state.isCategoryLoadingError() || state.isLivesLoadingError()) {
            // Category or lives loading errors show the generic message through code 0.
            if (!fragment.errorShown) {
                ((VodMainActivity) fragment.getActivity()).progressBar.setVisibility(View.GONE);
                ((VodMainActivity) fragment.getActivity()).showError(0);
                Log.i("ArabicTv", "Error loading: " + state.toString());
                fragment.errorShown = true;
            }
        } else {
            // A state that is neither an error nor loading counts as loaded. Each time loadRows
            // runs, it sets a fresh adapter and subscribes to the categories again.
            fragment.loadRows();
        }
    }
}
