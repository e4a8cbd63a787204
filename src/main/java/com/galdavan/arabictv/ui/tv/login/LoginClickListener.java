/*
 * Validates the login form and sends the credentials. It checks connectivity, reads and trims both
 * fields, and when both are filled it requests the user info on the io scheduler. The result goes
 * to AuthSuccessConsumer or ErrorToastConsumer on the main thread. Each failed check shows its own
 * toast and sends nothing.
 */
package com.galdavan.arabictv.ui.tv.login;

import android.view.View;
import android.widget.Toast;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.galdavan.arabictv.NewTvAppApplication;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

final class LoginClickListener implements View.OnClickListener {
  private LoginActivity activity;

  LoginClickListener(LoginActivity activationCodeScreenActivity) {
    this.activity = activationCodeScreenActivity;
  }

  @Override
  public final void onClick(View view) {
    if (NetworkUtils.isConnected()) {
      // Trimming makes whitespace-only input count as empty in the check below.
      String user = activity.activationCodeEditText.getText().toString().trim();
      String pass = activity.activationCodeEditText2.getText().toString().trim();

      if (!user.isEmpty() && !pass.isEmpty()) {
        // The Android ID is read now and passed on, so it is stored only when the login succeeds.
        String deviceId = DeviceUtils.getAndroidID();
        NetworkUtils.getIPAddress(true);
        // The request runs on io, and the results come back on the main thread because both
        // consumers touch views and show toasts.
        NewTvAppApplication.getApiService()
            .getUserInfo(user, pass)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                new AuthSuccessConsumer(activity, deviceId, user, pass),
                new ErrorToastConsumer(activity));
      } else {
        Toast.makeText(activity, "Username or Password are empty.", Toast.LENGTH_LONG).show();
      }
    } else {
      Toast.makeText(
              activity, "You are not connected. Please connect and try again.", Toast.LENGTH_LONG)
          .show();
    }
  }
}
