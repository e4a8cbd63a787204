package com.galdavan.arabictv.ui.tv.vod.view;

/**
 * Sends the refresh button click to VodMainActivity.onTryAgainClicked.
 */
final class TryAgainClickListener extends butterknife.a.a_2 {
    private VodMainActivity activity;

    TryAgainClickListener(VodMainActivity_ViewBinding vodMainActivity_viewBinding, VodMainActivity target) {
        activity = target;
    }

    @Override
    public final void a() {
        activity.onTryAgainClicked();
    }
}
