/*
 * Shows one generic long toast for any error from the login request, ignoring the throwable, so
 * the user stays on the form and can retry.
 */
package com.galdavan.arabictv.ui.tv.login;

import android.widget.Toast;

import io.reactivex.functions.Consumer;

final class ErrorToastConsumer implements Consumer {
  private LoginActivity activity;

  ErrorToastConsumer(LoginActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void accept(Object t) throws Exception {
    Toast.makeText(activity, "Something went wrong. Please try again.", Toast.LENGTH_LONG).show();
  }
}
