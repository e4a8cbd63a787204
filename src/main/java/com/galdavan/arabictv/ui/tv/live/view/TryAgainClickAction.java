/*
 * Debounced click action the activity binding attaches to the refresh button; doClick forwards to
 * the activity's onTryAgainClicked.
 */
package com.galdavan.arabictv.ui.tv.live.view;

import android.view.View;
import butterknife.internal.DebouncingOnClickListener;

final class TryAgainClickAction extends DebouncingOnClickListener {
    private LiveMainActivity activity;

    TryAgainClickAction(LiveMainActivity_ViewBinding binding, LiveMainActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void doClick(View v) {
        this.activity.onTryAgainClicked();
    }
}
