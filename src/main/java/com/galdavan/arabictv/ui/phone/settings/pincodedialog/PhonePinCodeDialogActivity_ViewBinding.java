/*
 * Wires PhonePinCodeDialogActivity to its layout. It fills the root and pin fields and gives the
 * pin field, the OK button and the cancel button listeners that call back into the activity. The
 * buttons are not stored, only given listeners, and the click listeners debounce rapid repeated
 * clicks.
 */
package com.galdavan.arabictv.ui.phone.settings.pincodedialog;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdavan.arabictv.R;

public class PhonePinCodeDialogActivity_ViewBinding implements Unbinder {

    @UiThread
    public PhonePinCodeDialogActivity_ViewBinding(PhonePinCodeDialogActivity target, View source) {
        target.rootView = Utils.findRequiredViewAsType(source, R.id.pin_code_root,
                "field 'rootView'", FrameLayout.class);

        // One lookup serves both the field and the editor listener, so the failure message names
        // both.
        View view = Utils.findRequiredView(source, R.id.pin_code_et,
                "field 'pinCodeEt' and method 'onDoneClicked'");
        target.pinCodeEt = Utils.castView(view, R.id.pin_code_et,
                "field 'pinCodeEt'", EditText.class);
        ((TextView) view).setOnEditorActionListener(new PinCodeEditorActionListener(this, target));

        view = Utils.findRequiredView(source, R.id.ok_btn,
                "method 'onOkClicked'");
        view.setOnClickListener(new PinCodeOkClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.cancel_btn,
                "method 'onCancelClicked'");
        view.setOnClickListener(new PinCodeCancelClickListener(this, target));
    }

    @Override
    public void unbind() {
    }
}
