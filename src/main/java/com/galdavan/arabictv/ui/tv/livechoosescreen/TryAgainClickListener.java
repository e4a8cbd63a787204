package com.galdavan.arabictv.ui.tv.livechoosescreen;

import butterknife.a.a_2;

 /**
  * Forwards a retry button click to the activity. The binding argument is not kept.
  */
 final class TryAgainClickListener extends a_2 {
  private LiveChooseScreenActivity activity;

  TryAgainClickListener(LiveChooseScreenActivity_ViewBinding paramViewBinding, LiveChooseScreenActivity paramChooseScreenActivity) {
    this.activity = paramChooseScreenActivity;
  }

  @Override
  public final void a() {
    this.activity.onTryAgainClicked();
  }

}
