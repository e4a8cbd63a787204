/*
 * Forwards clicks on the refresh button to the activity's onTryAgainClicked. The
 * DebouncingOnClickListener base ignores further clicks until it re-enables itself on the main
 * thread.
 */
package com.galdavan.arabictv.ui.tv.choosescreen;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class RefreshClickListener extends DebouncingOnClickListener {
  private ChooseScreenActivity activity;

  RefreshClickListener(ChooseScreenActivity_ViewBinding binding, ChooseScreenActivity activity) {
    super();
    this.activity = activity;
  }

  public final void doClick(View v) {
    this.activity.onTryAgainClicked();
  }
}
