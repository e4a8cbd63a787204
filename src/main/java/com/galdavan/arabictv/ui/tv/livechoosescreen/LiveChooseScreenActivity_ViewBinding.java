/*
 * Connects the activity's annotated fields to views in its layout and attaches debounced click
 * listeners to the logout and refresh buttons. Each lookup is required, so a layout missing any of
 * these ids makes binding fail.
 */
package com.galdavan.arabictv.ui.tv.livechoosescreen;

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

public class LiveChooseScreenActivity_ViewBinding implements Unbinder {
  @UiThread
  public LiveChooseScreenActivity_ViewBinding(final LiveChooseScreenActivity target,
      View source) {
    target.errorRootView = Utils.findRequiredViewAsType(source, R.id.error_root_view, "field 'errorRootView'", ConstraintLayout.class);
    target.errorIcon = Utils.findRequiredViewAsType(source, R.id.error_icon, "field 'errorIcon'", ImageView.class);
    target.errorMessageTextView = Utils.findRequiredViewAsType(source, R.id.error_message, "field 'errorMessageTextView'", TextView.class);
    View view;
    // The button is found as a plain view first, so the same reference can be cast into the field
    // and given a click listener.
    view = Utils.findRequiredView(source, R.id.error_logout_btn, "field 'logoutBtn' and method 'onLogoutClicked'");
    target.logoutBtn = Utils.castView(view, R.id.error_logout_btn, "field 'logoutBtn'", Button.class);
    // Clicks reach onLogoutClicked through LogoutClickListener.
    view.setOnClickListener(new LogoutClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.error_refresh_btn, "field 'refreshBtn' and method 'onTryAgainClicked'");
    target.refreshBtn = Utils.castView(view, R.id.error_refresh_btn, "field 'refreshBtn'", Button.class);
    // Clicks reach onTryAgainClicked through TryAgainClickListener.
    view.setOnClickListener(new TryAgainClickListener(this, target));
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
  }
}
