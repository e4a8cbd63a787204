package com.galdavan.arabictv.ui.tv.choosescreen;

import butterknife.a.a_2;

final class RefreshClickListener extends a_2 {
  private ChooseScreenActivity activity;

  RefreshClickListener(ChooseScreenActivity_ViewBinding arg1, ChooseScreenActivity activity) {
    super();
    this.activity = activity;
  }

  /**
   * Forwards the refresh click to the activity's onTryAgainClicked.
   */
  public final void a() {
    this.activity.onTryAgainClicked();
  }
}
