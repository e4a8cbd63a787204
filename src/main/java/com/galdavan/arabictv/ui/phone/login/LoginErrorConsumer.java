/*
 * Turns any error from the login request into FAILED on the view model's subject. The throwable is
 * ignored.
 */
package com.galdavan.arabictv.ui.phone.login;

import com.galdavan.arabictv.status.OperationResult;

import io.reactivex.functions.Consumer;

final class LoginErrorConsumer implements Consumer {
  private PhoneLoginViewModel viewModel;

  LoginErrorConsumer(PhoneLoginViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public final void accept(Object throwable) throws Exception {
    viewModel.resultSubject.onNext(OperationResult.FAILED);
  }
}
