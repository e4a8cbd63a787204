/*
 * Passes editor actions from the password field to the fragment and drops the KeyEvent. The
 * returned boolean tells the TextView whether the action was consumed.
 */
package com.galdavan.arabictv.ui.phone.login;

import android.view.KeyEvent;
import android.widget.TextView;

final class PasswordEditorActionListener implements TextView.OnEditorActionListener {
  private PhoneLoginFragment fragment;

  PasswordEditorActionListener(PhoneLoginFragment_ViewBinding _this, PhoneLoginFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
    return fragment.onDonePressed(view, actionId);
  }
}
