package com.galdavan.arabictv.ui.tv.live.view;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click on the refresh button.
 */
final class TryAgainClickAction extends DebouncingOnClickListener {
    private LiveMainActivity activity;

    TryAgainClickAction(LiveMainActivity_ViewBinding p1, LiveMainActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void a() {
        this.activity.onTryAgainClicked();
    }
}
