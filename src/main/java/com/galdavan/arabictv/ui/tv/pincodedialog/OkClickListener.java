/*
 * Acts on OK by the dialog's mode: type 0 changes the stored pin, any other type with a category
 * toggles that category's lock, and otherwise it only checks the pin and returns RESULT_OK.
 */
package com.galdavan.arabictv.ui.tv.pincodedialog;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import com.galdavan.arabictv.data.AppPreferences;

final class OkClickListener implements View.OnClickListener {
  private PinCodeActivity activity;
  private int type;
  private int categoryNo;

  OkClickListener(PinCodeActivity activity, int type, int categoryNo) {
    this.activity = activity;
    this.type = type;
    this.categoryNo = categoryNo;
  }

  @Override
  public final void onClick(View view) {
    // In change mode the first field must match the stored pin; the new pin is saved exactly as
    // typed, and no result is set before finishing.
    if (type == 0) {
      if (activity.oldPinCodeEditText.getText().toString().equals(AppPreferences.getPinCode())) {
        AppPreferences.setPinCode(activity.newPinCodeEditText.getText().toString());
        activity.finish();
      } else {
        Toast.makeText(activity, "Wrong Pin Code!", Toast.LENGTH_SHORT).show();
      }
    } else {
      // -1 is the default when the intent has no categoryNo extra; toggleCategoryLock does its own
      // pin check.
      if (categoryNo != -1) {
        activity.toggleCategoryLock(categoryNo, activity.oldPinCodeEditText.getText().toString());
      } else {
        String oldPinCode = activity.oldPinCodeEditText.getText().toString();
        if (oldPinCode.equals(AppPreferences.getPinCode())) {
          activity.setResult(Activity.RESULT_OK);
          activity.finish();
        } else {
          Toast.makeText(activity, "Wrong Pin Code!", Toast.LENGTH_SHORT).show();
        }
      }
    }
  }
}
