/*
 * Reacts to a data-loader state after a correct pin in PhonePinCodeDialogActivity. A network
 * error, a category or live load still running, or a loading error each shows the same toast and
 * closes the dialog. Only a state with none of these opens HideCategoriesActivity, and every
 * branch ends in finish.
 */
package com.galdavan.arabictv.ui.phone.settings.pincodedialog;

import android.widget.Toast;

import com.galdavan.arabictv.data.model.LoadingState;
import com.galdavan.arabictv.ui.phone.settings.hidecategories.HideCategoriesActivity;

import io.reactivex.functions.Consumer;

final class PinCodeLoadingObserver implements Consumer<LoadingState> {

    private PhonePinCodeDialogActivity activity;

    PinCodeLoadingObserver(PhonePinCodeDialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(LoadingState loadingState) throws Exception {
        // The network error is checked first, so it wins even when loading flags are also set.
        if (loadingState.isNetworkError()) {
            Toast.makeText(activity, "Data not loadded yet.", Toast.LENGTH_SHORT).show();
            activity.finish();
        } else {
            if (loadingState.isCategoryLoading() || loadingState.isLivesLoading()) {
                Toast.makeText(activity, "Data not loadded yet.", Toast.LENGTH_SHORT).show();
                activity.finish();
            } else if (loadingState.isCategoryLoadingError() || loadingState.isLivesLoadingError()) {
                Toast.makeText(activity, "Data not loadded yet.", Toast.LENGTH_SHORT).show();
                activity.finish();
            } else {
                // Reads the package-visible type field, which onCreate took from the type_key
                // extra.
                HideCategoriesActivity.start(activity, activity.type);
                activity.finish();
            }
        }
    }
}
