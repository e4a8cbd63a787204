/*
 * Reacts to each login result from the view model. It hides the loading overlay for every result,
 * then opens the choose screen on SUCCESS and only logs on FAILED.
 */
package com.galdavan.arabictv.ui.phone.login;

import android.util.Log;
import android.view.View;

import com.galdavan.arabictv.status.OperationResult;
import com.galdavan.arabictv.ui.phone.choosescreen.PhoneChooseScreenActivity;

import io.reactivex.functions.Consumer;

final class LoginResultConsumer implements Consumer {
  private PhoneLoginFragment fragment;

  LoginResultConsumer(PhoneLoginFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void accept(Object operationResult) throws Exception {
    OperationResult result = (OperationResult) operationResult;
    // Done before the switch so the overlay also disappears on FAILED.
    fragment.loadingView.setVisibility(View.GONE);
    switch (result) {
      case SUCCESS:
        Log.i("ArabicTv", "success");
        // Nothing here finishes the login activity, so it stays beneath the choose screen.
        PhoneChooseScreenActivity.start(fragment.getActivity());
        break;
      case FAILED:
        Log.i("ArabicTv", "failed");
        break;
    }
  }
}
