/*
 * Forwards a debounced click on the error panel's refresh button to the activity's
 * onTryAgainClicked.
 */
package com.galdavan.arabictv.ui.tv.livechoosescreen;

import android.view.View;
import butterknife.internal.DebouncingOnClickListener;

 final class TryAgainClickListener extends DebouncingOnClickListener {
  private LiveChooseScreenActivity activity;

  TryAgainClickListener(LiveChooseScreenActivity_ViewBinding binding, LiveChooseScreenActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View v) {
    this.activity.onTryAgainClicked();
  }

}
