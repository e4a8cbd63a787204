/*
 * Forwards a tap on the login button to onLoginClicked. The DebouncingOnClickListener base decides
 * which taps reach doClick.
 */
package com.galdavan.arabictv.ui.phone.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class LoginClickListener extends DebouncingOnClickListener {
  private PhoneLoginFragment fragment;

  LoginClickListener(PhoneLoginFragment_ViewBinding _this, PhoneLoginFragment fragment) {
    super();
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View v) {
    fragment.onLoginClicked();
  }
}
