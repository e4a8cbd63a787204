/*
 * Wires PhoneLoginFragment to its view. It fills the username, password and loading fields, sends
 * the password field's editor actions to onDonePressed, and attaches debouncing click listeners to
 * the loading overlay and the login button.
 */
package com.galdavan.arabictv.ui.phone.login;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdavan.arabictv.R;

public class PhoneLoginFragment_ViewBinding implements Unbinder {
  @UiThread
  public PhoneLoginFragment_ViewBinding(final PhoneLoginFragment target, View source) {
    target.usernameEt = Utils.findRequiredViewAsType(source, R.id.login_username_et, "field 'usernameEt'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.login_password_et, "field 'passwordEt' and method 'onDonePressed'");
    // The same view is cast to EditText for the field and to TextView for the editor listener;
    // this works because EditText extends TextView.
    target.passwordEt = Utils.castView(view, R.id.login_password_et, "field 'passwordEt'", EditText.class);
    ((TextView) view).setOnEditorActionListener(new PasswordEditorActionListener(this, target));
    view = Utils.findRequiredView(source, R.id.login_loading_view, "field 'loadingView' and method 'onLoadingViewClicked'");
    target.loadingView = Utils.castView(view, R.id.login_loading_view, "field 'loadingView'", FrameLayout.class);
    // Giving the overlay a click listener makes it consume taps, so controls beneath it receive
    // none while it is visible.
    view.setOnClickListener(new LoadingViewClickListener(this, target));
    // The login button is only clicked and never stored on the fragment.
    view = Utils.findRequiredView(source, R.id.login_login_btn, "method 'onLoginClicked'");
    view.setOnClickListener(new LoginClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {}
}
