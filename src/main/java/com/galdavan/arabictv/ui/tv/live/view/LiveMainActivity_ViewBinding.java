/*
 * Binding LiveMainActivity's ButterKnife.bind uses: it looks up the error views, refresh button
 * and progress bar by id, and wires the refresh and logout buttons to the activity's handlers
 * through debouncing click actions.
 */
package com.galdavan.arabictv.ui.tv.live.view;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdavan.arabictv.R;

public class LiveMainActivity_ViewBinding implements Unbinder {

    @UiThread
    public LiveMainActivity_ViewBinding(LiveMainActivity target, View source) {
        // Each required lookup throws if the layout lacks the id, naming the field in the message.
        target.errorRootView = Utils.findRequiredViewAsType(source, R.id.error_root_view, "field 'errorRootView'",
                ConstraintLayout.class);
        target.errorIcon = Utils.findRequiredViewAsType(source, R.id.error_icon, "field 'errorIcon'",
                ImageView.class);
        target.errorMessageTextView = Utils.findRequiredViewAsType(source, R.id.error_message, "field 'errorMessageTextView'",
                TextView.class);
        // The refresh button is looked up once and used for both the field and its click listener.
        View view = Utils.findRequiredView(source, R.id.error_refresh_btn, "field 'refreshBtn' and method 'onTryAgainClicked'");
        target.refreshBtn = Utils.castView(view, R.id.error_refresh_btn, "field 'refreshBtn'",
                Button.class);
        view.setOnClickListener(new TryAgainClickAction(this, target));
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'",
                ProgressBar.class);
        // The logout button gets only a listener, no field; the same local is reused.
        view = Utils.findRequiredView(source, R.id.error_logout_btn, "method 'onLogoutClicked'");
        view.setOnClickListener(new LogoutClickAction(this, target));
    }

    @Override
    public void unbind() {
    }
}
