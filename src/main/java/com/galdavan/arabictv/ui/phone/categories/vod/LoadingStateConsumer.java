/*
 * Reacts to each loading state the data loader emits for the vod categories screen. When loading
 * succeeds it rebuilds the fragment's category list from the local store and refreshes the
 * adapter; when it fails it hides the spinner and opens the error screen. It writes straight into
 * the fragment's package-visible fields and the shared view model, so it must run on the main
 * thread, which the fragment's observeOn ensures.
 */
package com.galdavan.arabictv.ui.phone.categories.vod;

import android.content.Intent;
import android.view.View;

import com.galdavan.arabictv.data.model.LoadingState;
import com.galdavan.arabictv.data.uimodel.VodCategoryUi;
import com.galdavan.arabictv.data.uimodel.VodCategoryUiEntityInfo;
import com.galdavan.arabictv.ui.phone.error.PhoneErrorActivity;

import io.reactivex.functions.Consumer;

final class LoadingStateConsumer implements Consumer {

    private PhoneVodCategoriesFragment fragment;

    LoadingStateConsumer(PhoneVodCategoriesFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public final void accept(Object o) throws Exception {

        // The cast assumes the stream carries only LoadingState objects; anything else throws
        // ClassCastException inside the subscriber.
        LoadingState loadingState = (LoadingState) o;
        // A network error is checked first, so it wins even while categories or lives are still
        // loading.
        if (loadingState.isNetworkError()) {
            this.fragment.loadingProgressBar.setVisibility(View.GONE);
            // errorShown stops repeated error states from stacking error screens; the fragment
            // clears it only when the user picks the retry button.
            if (!this.fragment.viewModel.errorShown) {
                this.fragment.viewModel.errorShown = true;
                Intent intent = new Intent(this.fragment.getActivity(), PhoneErrorActivity.class);
                intent.putExtra("error_msg_key", "Check your connection and try again.");
                intent.putExtra("error_first_btn_key", "try again");
                intent.putExtra("error_second_btn_key", "ok");
                this.fragment.startActivityForResult(intent, 0);
            }
        } else if (!loadingState.isCategoryLoading() && !loadingState.isLivesLoading()) {
            // Reached only when both loads have finished; while either is still running nothing
            // changes and the spinner stays up.
            if (!loadingState.isCategoryLoadingError() && !loadingState.isLivesLoadingError()) {
                // Fixed entries first, then the stored categories without the special ids
                this.fragment.categories.clear();
                VodCategoryUi allChannels = new VodCategoryUi();
                allChannels.setId(999999996L);
                allChannels.setName("All Vod");
                VodCategoryUi favorites = new VodCategoryUi();
                favorites.setId(999999997L);
                favorites.setName("Favorites");
                this.fragment.categories.add(allChannels);
                this.fragment.categories.add(favorites);
                // Locked categories and the two ids excluded here are left out, and the rest
                // follow the stored order, so the list reads All Vod, Favorites, then the store
                // rows.
                this.fragment.categories.addAll(
                        this.fragment.vodCategoryBox
                                .query()
                                .notEqual(VodCategoryUiEntityInfo.isLockedProperty, true)
                                .notEqual(VodCategoryUiEntityInfo.idAlias, 999999999L)
                                .notEqual(VodCategoryUiEntityInfo.idAlias, 999999998L)
                                .order(VodCategoryUiEntityInfo.orderProperty)
                                .build()
                                .find());
                this.fragment.adapter.notifyDataSetChanged();
                this.fragment.loadingProgressBar.setVisibility(View.GONE);
                // Marks the data as ready, which unlocks the search menu item in the fragment.
                this.fragment.viewModel.liveLoaded = true;
            } else {
                // If either load fails, the generic message is shown instead of the connection
                // one; request code 0 again routes the result back to the fragment's
                // onActivityResult.
                this.fragment.loadingProgressBar.setVisibility(View.GONE);
                if (!this.fragment.viewModel.errorShown) {
                    this.fragment.viewModel.errorShown = true;
                    Intent intent = new Intent(this.fragment.getActivity(), PhoneErrorActivity.class);
                    intent.putExtra("error_msg_key", "Something went wrong. Please try again later.");
                    intent.putExtra("error_first_btn_key", "try again");
                    intent.putExtra("error_second_btn_key", "ok");
                    this.fragment.startActivityForResult(intent, 0);
                }
            }
        }
    }
}
