/*
 * Handles the login API response. When the user info reports a nonzero auth value, it stores the
 * device id, server address, credentials and expiry in AppPreferences, starts the session, and
 * publishes SUCCESS on the view model's subject. An auth of zero publishes FAILED and writes
 * nothing.
 */
package com.galdavan.arabictv.ui.phone.login;

import com.galdavan.arabictv.NewTvAppApplication;
import com.galdavan.arabictv.data.AppPreferences;
import com.galdavan.arabictv.data.model.AuthResponse;
import com.galdavan.arabictv.status.OperationResult;

import io.reactivex.functions.Consumer;

final class AuthResponseConsumer implements Consumer {
  private String androidId;
  private String username;
  private String password;
  private PhoneLoginViewModel viewModel;

  AuthResponseConsumer(PhoneLoginViewModel viewModel, String androidID, String username, String
      password) {
    this.viewModel = viewModel;
    this.androidId = androidID;
    this.username = username;
    this.password = password;
  }

  @Override
  public final void accept(Object o) throws Exception {
    AuthResponse response = (AuthResponse) o;
    if (response.getUserInfo().getAuth() != 0) {
      String serverUrl = "http://" + response.getServerInfo().getUrl();
      // The port is kept separately as an Integer rather than appended to serverUrl.
      Integer port = Integer.valueOf(response.getServerInfo().getPort());
      String expDate = response.getUserInfo().getExpDate();

      // persist the login data
      AppPreferences.setDeviceId(androidId);
      AppPreferences.setServerUrl(serverUrl);
      AppPreferences.setServerPort(port);
      AppPreferences.setUsername(username);
      AppPreferences.setPassword(password);
      AppPreferences.setExpDate(expDate);
      AppPreferences.setLoggedIn(true);

      // Order is all preference writes, then initSession, then SUCCESS. Keeping it means
      // subscribers reacting to SUCCESS run after both earlier steps.
      NewTvAppApplication.initSession();

      viewModel.resultSubject.onNext(OperationResult.SUCCESS);
    } else {
      viewModel.resultSubject.onNext(OperationResult.FAILED);
    }
  }
}
