/*
 * Connects the error screen's refresh button to VodMainActivity.onTryAgainClicked, with
 * ButterKnife's debouncing base collapsing rapid repeat clicks.
 */
package com.galdavan.arabictv.ui.tv.vod.view;

final class TryAgainClickListener extends butterknife.internal.DebouncingOnClickListener {
    private VodMainActivity activity;

    TryAgainClickListener(VodMainActivity_ViewBinding binding, VodMainActivity target) {
        activity = target;
    }

    @Override
    public final void doClick(android.view.View v) {
        activity.onTryAgainClicked();
    }
}
