/*
 * Binds the activity's annotated view fields by looking up each id in the source view and casting
 * it to the field's type, then attaches the refresh button's click handler. A missing or mistyped
 * view makes the lookup throw, and the quoted field description appears in the message.
 */
package com.galdavan.arabictv.ui.tv.choosescreen;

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

public class ChooseScreenActivity_ViewBinding implements Unbinder {
  @UiThread
  public ChooseScreenActivity_ViewBinding(final ChooseScreenActivity target, View source) {
    target.errorRootView = Utils.findRequiredViewAsType(source, R.id.error_root_view, "field 'errorRootView'", ConstraintLayout.class);
    target.errorIcon = Utils.findRequiredViewAsType(source, R.id.error_icon, "field 'errorIcon'", ImageView.class);
    target.errorMessageTextView = Utils.findRequiredViewAsType(source, R.id.error_message, "field 'errorMessageTextView'", TextView.class);
    View view;
    // The button is looked up once and kept in view, so the same instance both fills refreshBtn
    // and receives the debouncing listener that calls onTryAgainClicked.
    target.refreshBtn = Utils.castView(view = Utils.findRequiredView(source, R.id.error_refresh_btn, "field 'refreshBtn' and method 'onTryAgainClicked'"), R.id.error_refresh_btn, "field 'refreshBtn'", Button.class);
    view.setOnClickListener(new RefreshClickListener(this, target));
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  public void unbind() {
  }
}
