/*
 * Debounced click action the activity binding attaches to the logout button; doClick calls the
 * activity's onLogoutClicked.
 */
package com.galdavan.arabictv.ui.tv.live.view;

import android.view.View;
import butterknife.internal.DebouncingOnClickListener;

final class LogoutClickAction extends DebouncingOnClickListener {
    private LiveMainActivity activity;

    LogoutClickAction(LiveMainActivity_ViewBinding binding, LiveMainActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void doClick(View v) {
        activity.onLogoutClicked();
    }
}
