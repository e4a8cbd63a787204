package com.galdavan.arabictv.ui.tv.livechoosescreen;

import butterknife.a.a_2;

 /**
  * Forwards a logout button click to the activity. The binding argument is not kept.
  */
 final class LogoutClickListener extends a_2 {
  private LiveChooseScreenActivity activity;

  LogoutClickListener(LiveChooseScreenActivity_ViewBinding paramViewBinding, LiveChooseScreenActivity paramChooseScreenActivity) {
    this.activity = paramChooseScreenActivity;
  }

  @Override
  public final void a() {
    this.activity.onLogoutClicked();
  }

}
