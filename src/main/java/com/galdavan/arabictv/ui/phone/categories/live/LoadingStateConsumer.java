/*
 * Handles each LoadingState from the data loader for the live categories screen on the main
 * thread. A network error, or a finished load that failed, hides the spinner and opens the error
 * screen once, guarded by the shared errorShown flag; the fragment's onActivityResult handles the
 * reply. A finished load with no errors refills the fragment's list from the ObjectBox box,
 * refreshes the adapter and sets liveLoaded, which makes search available.
 */
package com.galdavan.arabictv.ui.phone.categories.live;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.galdavan.arabictv.data.model.LoadingState;
import com.galdavan.arabictv.data.uimodel.LiveCategoryUiEntityInfo;
import com.galdavan.arabictv.ui.phone.error.PhoneErrorActivity;

import io.reactivex.functions.Consumer;

final class LoadingStateConsumer implements Consumer<LoadingState>
{
    private PhoneLiveCategoriesFragment fragment;

    LoadingStateConsumer(PhoneLiveCategoriesFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void accept(LoadingState state) throws Exception
    {

        // Network errors are checked first, even while a load is still in progress.
        if (state.isNetworkError())
        {
            Log.i("ArabicTv", state.toString());

            fragment.loadingProgressBar.setVisibility(View.GONE);

            // errorShown keeps repeated error states from stacking several error screens; in the
            // code shown, only the try again reply clears it.
            if (!fragment.viewModel.errorShown)
            {
                fragment.viewModel.errorShown = true;

                Intent intent = new Intent(fragment.getActivity(), PhoneErrorActivity.class);

                intent.putExtra("error_msg_key", "Check your connection and try again.");
                intent.putExtra("error_first_btn_key", "try again");
                intent.putExtra("error_second_btn_key", "ok");

                // Started from the fragment with request code 0, so the reply comes back to the
                // fragment's onActivityResult.
                fragment.startActivityForResult(intent, 0);
            }
        }
        else if (!state.isCategoryLoading() && !state.isLivesLoading())
        {
            if (state.isCategoryLoadingError() || state.isLivesLoadingError())
            {
                Log.i("ArabicTv", state.toString());

                fragment.loadingProgressBar.setVisibility(View.GONE);

                if (!fragment.viewModel.errorShown)
                {
                    fragment.viewModel.errorShown = true;

                    Intent intent = new Intent(fragment.getActivity(), PhoneErrorActivity.class);

                    intent.putExtra("error_msg_key", "Something went wrong. Please try again later.");
                    intent.putExtra("error_first_btn_key", "try again");
                    intent.putExtra("error_second_btn_key", "ok");

                    fragment.startActivityForResult(intent, 0);
                }
            }
            else
            {
                // This is the same list instance the adapter holds, so it is emptied and refilled
                // in place, never replaced.
                fragment.categories.clear();

                // reload the categories from the local box, skipping the two reserved ids
                fragment.categories.addAll(
                        fragment.categoryBox.query()
                                .notEqual(LiveCategoryUiEntityInfo.isLockedProperty, true)
                                .notEqual(LiveCategoryUiEntityInfo.idProperty, 999999999L)
                                .notEqual(LiveCategoryUiEntityInfo.idProperty, 999999998L)
                                .order(LiveCategoryUiEntityInfo.orderProperty).build()
                                .find()
                );

                fragment.adapter.notifyDataSetChanged();

                fragment.loadingProgressBar.setVisibility(View.GONE);

                fragment.viewModel.liveLoaded = true;
            }
        }
    }
}
