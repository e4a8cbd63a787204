/*
 * Binds the VOD activity's error overlay views and progress bar into its fields, and attaches the
 * refresh and logout click handlers. Each lookup by id throws, naming the field or method in its
 * message, if the view is missing or of the wrong type.
 */
package com.galdavan.arabictv.ui.tv.vod.view;

import androidx.annotation.CallSuper;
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

public class VodMainActivity_ViewBinding implements Unbinder {
  @UiThread
  public VodMainActivity_ViewBinding(VodMainActivity target, View source) {
    target.errorRootView = Utils.findRequiredViewAsType(source, R.id.error_root_view, "field 'errorRootView'", ConstraintLayout.class);
    target.errorIcon = Utils.findRequiredViewAsType(source, R.id.error_icon, "field 'errorIcon'", ImageView.class);
    target.errorMessageTextView = Utils.findRequiredViewAsType(source, R.id.error_message, "field 'errorMessageTextView'", TextView.class);
    View view;
    // The refresh button is fetched once as a plain View, so the same object serves both the field
    // cast and the click listener.
    view = Utils.findRequiredView(source, R.id.error_refresh_btn, "field 'refreshBtn' and method 'onTryAgainClicked'");
    target.refreshBtn = Utils.castView(view, R.id.error_refresh_btn, "field 'refreshBtn'", Button.class);
    view.setOnClickListener(new TryAgainClickListener(this, target));
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    // The logout button has no field; only its click is bound, and it calls onDismissClicked.
    view = Utils.findRequiredView(source, R.id.error_logout_btn, "method 'onDismissClicked'");
    view.setOnClickListener(new LogoutClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
  }
}
