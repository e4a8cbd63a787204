/*
 * Handles the browse fragment's search affordance by logging out through the application with the
 * hosting activity.
 */
package com.galdavan.arabictv.ui.tv.vod.view;

import android.view.View;

import com.galdavan.arabictv.NewTvAppApplication;

final class SearchClickListener implements View.OnClickListener {
    private VodMainFragment fragment;

    SearchClickListener(VodMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        NewTvAppApplication.logout(fragment.getActivity());
    }
}
