/*
 * Forwards a tap on the error screen's second button to onSecondBtnClicked. The
 * DebouncingOnClickListener base decides which taps reach doClick.
 */
package com.galdavan.arabictv.ui.phone.error;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class SecondButtonClickListener extends DebouncingOnClickListener {
  private PhoneErrorActivity activity;

  SecondButtonClickListener(PhoneErrorActivity_ViewBinding _this, PhoneErrorActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public final void doClick(View v) {
    activity.onSecondBtnClicked();
  }
}
