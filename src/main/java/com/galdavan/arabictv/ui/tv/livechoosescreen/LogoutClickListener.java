/*
 * Forwards a debounced click on the error panel's logout button to the activity's onLogoutClicked.
 */
package com.galdavan.arabictv.ui.tv.livechoosescreen;

import android.view.View;
import butterknife.internal.DebouncingOnClickListener;

 final class LogoutClickListener extends DebouncingOnClickListener {
  private LiveChooseScreenActivity activity;

  LogoutClickListener(LiveChooseScreenActivity_ViewBinding binding, LiveChooseScreenActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View v) {
    this.activity.onLogoutClicked();
  }

}
