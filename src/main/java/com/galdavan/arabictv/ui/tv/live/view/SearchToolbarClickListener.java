/*
 * Handler for the browse toolbar's search affordance, set in LiveMainFragment; a click logs out
 * through the application using the fragment's activity.
 */
package com.galdavan.arabictv.ui.tv.live.view;

import android.view.View;

import com.galdavan.arabictv.NewTvAppApplication;

final class SearchToolbarClickListener implements View.OnClickListener {

    private LiveMainFragment fragment;

    SearchToolbarClickListener(LiveMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        NewTvAppApplication.logout(fragment.getActivity());
    }

}
