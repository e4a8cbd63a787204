/*
 * Connects the error screen's logout button to VodMainActivity.onDismissClicked. ButterKnife's
 * debouncing base collapses rapid repeat clicks into a single doClick.
 */
package com.galdavan.arabictv.ui.tv.vod.view;

final class LogoutClickListener extends butterknife.internal.DebouncingOnClickListener {
    private VodMainActivity activity;

    LogoutClickListener(VodMainActivity_ViewBinding binding, VodMainActivity target) {
        activity = target;
    }

    @Override
    public final void doClick(android.view.View v) {
        activity.onDismissClicked();
    }
}
