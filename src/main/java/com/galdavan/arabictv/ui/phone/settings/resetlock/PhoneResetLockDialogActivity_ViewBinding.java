/*
 * Binds PhoneResetLockDialogActivity's root and both pin fields by id. It gives the new-pin field
 * an editor listener, and the OK and cancel buttons click listeners, all forwarding to the
 * activity's methods. Every lookup is required, so a layout lacking one of these ids fails when
 * the binding is built; unbind is empty.
 */
package com.galdavan.arabictv.ui.phone.settings.resetlock;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdavan.arabictv.R;

public class PhoneResetLockDialogActivity_ViewBinding implements Unbinder {

    @UiThread
    public PhoneResetLockDialogActivity_ViewBinding(PhoneResetLockDialogActivity target, View source) {
        target.rootView = Utils.findRequiredViewAsType(source, R.id.reset_pin_code_root,
                "field 'rootView'", FrameLayout.class);
        // The old-pin field gets no editor listener, so its done action doesn't submit; only the
        // new-pin field does.
        target.oldPinCodeEt = Utils.findRequiredViewAsType(source, R.id.old_pin_code_et,
                "field 'oldPinCodeEt'", EditText.class);
        View view = Utils.findRequiredView(source, R.id.new_pin_code_et,
                "field 'newPinCodeEt' and method 'onDoneClicked'");
        target.newPinCodeEt = Utils.castView(view, R.id.new_pin_code_et,
                "field 'newPinCodeEt'", EditText.class);
        ((TextView) view).setOnEditorActionListener(new ResetLockEditorActionListener(this, target));

        view = Utils.findRequiredView(source, R.id.ok_btn,
                "method 'onOkClicked'");
        view.setOnClickListener(new ResetLockOkClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.cancel_btn,
                "method 'onCancelClicked'");
        view.setOnClickListener(new ResetLockCancelClickListener(this, target));
    }

    @Override
    public void unbind() {
    }
}
