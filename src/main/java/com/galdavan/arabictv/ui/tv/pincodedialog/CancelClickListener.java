/*
 * Closes the pin dialog with RESULT_CANCELED, the same result the back key gives.
 */
package com.galdavan.arabictv.ui.tv.pincodedialog;

import android.app.Activity;
import android.view.View;

final class CancelClickListener implements View.OnClickListener {
  private PinCodeActivity activity;

  CancelClickListener(PinCodeActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    activity.setResult(Activity.RESULT_CANCELED);
    activity.finish();
  }
}
