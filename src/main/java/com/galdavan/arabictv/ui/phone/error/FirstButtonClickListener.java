/*
 * Forwards a tap on the error screen's first button to onFirstBtnClicked. The
 * DebouncingOnClickListener base decides which taps reach doClick.
 */
package com.galdavan.arabictv.ui.phone.error;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class FirstButtonClickListener extends DebouncingOnClickListener {
  private PhoneErrorActivity activity;

  FirstButtonClickListener(PhoneErrorActivity_ViewBinding _this, PhoneErrorActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public final void doClick(View v) {
    activity.onFirstBtnClicked();
  }
}
