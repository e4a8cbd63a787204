/*
 * Handles the login response on the main thread: when the user record is authorised, it saves the
 * account and server details to AppPreferences, starts the session, then plays two exit animations
 * whose listeners hide the form and leave for the next screen; otherwise it shows a failure toast.
 */
package com.galdavan.arabictv.ui.tv.login;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import com.galdavan.arabictv.NewTvAppApplication;
import com.galdavan.arabictv.R;
import com.galdavan.arabictv.data.AppPreferences;
import com.galdavan.arabictv.data.model.AuthResponse;

import io.reactivex.functions.Consumer;

final class AuthSuccessConsumer implements Consumer {
  private LoginActivity activity;
  private String deviceId;
  private String user;
  private String pass;

  AuthSuccessConsumer(LoginActivity activity, String deviceId, String user, String pass) {
    this.activity = activity;
    this.deviceId = deviceId;
    this.user = user;
    this.pass = pass;
  }

  @Override
  public final void accept(Object u) throws Exception {
    // The cast holds because LoginClickListener subscribes this to getUserInfo; any auth value
    // other than 0 counts as success, so 0 is the only rejection.
    AuthResponse response = (AuthResponse) u;

    if (response.getUserInfo().getAuth() != 0) {
      AppPreferences.setDeviceId(deviceId);
      AppPreferences.setServerUrl("http://" + response.getServerInfo().getUrl());
      // The port arrives as text; a non-numeric value makes Integer.valueOf throw
      // NumberFormatException out of accept.
      AppPreferences.setServerPort(Integer.valueOf(response.getServerInfo().getPort()));
      AppPreferences.setUsername(user);
      AppPreferences.setPassword(pass);
      AppPreferences.setExpDate(response.getUserInfo().getExpDate());
      AppPreferences.setLoggedIn(true);
      // Called only after every account field above has been stored.
      NewTvAppApplication.initSession();

      // Its end listener opens the next screen and finishes this activity, so navigation waits for
      // the slide-out to end.
      Animation slideOutRight = AnimationUtils.loadAnimation(activity, R.anim.slide_out_right);
      slideOutRight.setAnimationListener(new SlideOutListener(activity));
      activity.loginImage.startAnimation(slideOutRight);

      // Runs alongside the slide-out; its listener keeps the form at alpha 0 after it ends.
      Animation fadeOut = AnimationUtils.loadAnimation(activity, R.anim.fade_out);
      fadeOut.setAnimationListener(new FadeOutListener(activity));
      activity.infoContainerLayout.startAnimation(fadeOut);
    } else {
      Toast.makeText(activity, "Wrong username or password.", Toast.LENGTH_LONG).show();
    }
  }
}
