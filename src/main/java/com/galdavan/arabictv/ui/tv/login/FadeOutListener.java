/*
 * When the login form's fade-out ends, sets the form container's alpha to 0.
 */
package com.galdavan.arabictv.ui.tv.login;

import android.view.animation.Animation;

final class FadeOutListener implements Animation.AnimationListener {
  private LoginActivity activity;

  FadeOutListener(LoginActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onAnimationStart(Animation animation) {}

  @Override
  public final void onAnimationEnd(Animation animation) {
    // View animations leave the view's own alpha unchanged, so this keeps the form hidden once the
    // animation stops drawing.
    activity.infoContainerLayout.setAlpha(0f);
  }

  @Override
  public final void onAnimationRepeat(Animation animation) {}
}
