/*
 * Assigns the four PinCodeActivity view fields from the layout by id, each lookup checking the
 * widget class.
 */
package com.galdavan.arabictv.ui.tv.pincodedialog;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdavan.arabictv.R;

public class PinCodeActivity_ViewBinding implements Unbinder {
  @UiThread
  public PinCodeActivity_ViewBinding(PinCodeActivity target, View source) {
    // A missing id or wrong class makes the lookup throw with the quoted field name, so a mismatch
    // shows at bind time.
    target.oldPinCodeEditText = Utils.findRequiredViewAsType(source, R.id.old_pin_code_et, "field 'oldPinCodeEditText'", EditText.class);
    target.newPinCodeEditText = Utils.findRequiredViewAsType(source, R.id.new_pin_code_et, "field 'newPinCodeEditText'", EditText.class);
    target.okBtn = Utils.findRequiredViewAsType(source, R.id.ok_btn, "field 'okBtn'", Button.class);
    target.cancelBtn = Utils.findRequiredViewAsType(source, R.id.cancel_btn, "field 'cancelBtn'", Button.class);
  }

  /**
   * Nothing is cleared on unbind.
   */
  @Override
  public void unbind() {}
}
