/*
 * Ends the login screen after the success slide-out: it hides the image, opens
 * ChooseScreenActivity and finishes this activity, so back does not return to login.
 */
package com.galdavan.arabictv.ui.tv.login;

import android.view.animation.Animation;

import com.galdavan.arabictv.ui.tv.choosescreen.ChooseScreenActivity;

final class SlideOutListener implements Animation.AnimationListener {
  private LoginActivity activity;

  SlideOutListener(LoginActivity loginActivity) {
    this.activity = loginActivity;
  }

  @Override
  public final void onAnimationStart(Animation animation) {}

  @Override
  public final void onAnimationEnd(Animation animation) {
    // Alpha 0 keeps the image from drawing again in place while the screens switch.
    activity.loginImage.setAlpha(0f);
    ChooseScreenActivity.start(activity);
    activity.finish();
  }

  @Override
  public final void onAnimationRepeat(Animation animation) {}
}
