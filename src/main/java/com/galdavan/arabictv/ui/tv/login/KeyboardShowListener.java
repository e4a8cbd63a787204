/*
 * Opens the soft keyboard on the username field when the login image's slide-in animation ends, so
 * typing becomes possible only after the entry animation.
 */
package com.galdavan.arabictv.ui.tv.login;

import android.view.animation.Animation;

import com.blankj.utilcode.util.KeyboardUtils;

final class KeyboardShowListener implements Animation.AnimationListener {
  private LoginActivity activity;

  KeyboardShowListener(LoginActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onAnimationStart(Animation animation) {}

  @Override
  public final void onAnimationEnd(Animation animation) {
    // The activity hides the keyboard at creation, so this is where it first appears.
    KeyboardUtils.showSoftInput(activity.activationCodeEditText);
  }

  @Override
  public final void onAnimationRepeat(Animation animation) {}
}
