/*
 * Forwards a tap on the live card to the fragment's onLiveCardClicked. The
 * DebouncingOnClickListener base decides which taps reach doClick.
 */
package com.galdavan.arabictv.ui.phone.choosescreen;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class LiveCardClickListener extends DebouncingOnClickListener {
  private PhoneChooseScreenFragment fragment;

  LiveCardClickListener(PhoneChooseScreenFragment_ViewBinding _this, PhoneChooseScreenFragment fragment) {
    super();
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View v) {
    fragment.onLiveCardClicked();
  }
}
