/*
 * Lets the user replace the stored pin after typing the current one. onOkClicked compares the
 * old-pin field with AppPreferences. On a match, it saves the new-pin field, shows a toast and
 * closes; otherwise a snackbar reports the wrong pin and the dialog stays open. The keyboard's
 * done action on the new-pin field runs the same check.
 */
package com.galdavan.arabictv.ui.phone.settings.resetlock;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import com.google.android.material.snackbar.Snackbar;
import androidx.appcompat.app.AppCompatActivity;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnEditorAction;

import com.galdavan.arabictv.R;
import com.galdavan.arabictv.data.AppPreferences;

public class PhoneResetLockDialogActivity extends AppCompatActivity {

    @BindView(R.id.reset_pin_code_root)
    FrameLayout rootView;
    @BindView(R.id.old_pin_code_et)
    EditText oldPinCodeEt;
    @BindView(R.id.new_pin_code_et)
    EditText newPinCodeEt;

    public static void start(Context context) {
        context.startActivity(new Intent(context, PhoneResetLockDialogActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.phone_reset_lock_dialog_activity);
        ButterKnife.bind(this);
    }

    @OnClick
    public void onOkClicked() {
        String pinCode = AppPreferences.getPinCode();
        String oldPinCodeFromEt = oldPinCodeEt.getText().toString();
        String newPinCodeFromEt = newPinCodeEt.getText().toString();
        // If getPinCode returns null, no typed text matches and the pin can't be changed here.
        if (oldPinCodeFromEt.equals(pinCode)) {
            // Saved exactly as typed; nothing here checks its length or content.
            AppPreferences.setPinCode(newPinCodeFromEt);
            Toast.makeText(this, "Pin code changed successfully.", Toast.LENGTH_SHORT).show();
            finish();
        } else {
            Snackbar.make(rootView, "Wrong pin code!!", Snackbar.LENGTH_LONG).show();
        }
    }

    @OnClick
    public void onCancelClicked() {
        finish();
    }

    @OnEditorAction
    public boolean onDoneClicked() {
        onOkClicked();
        return true;
    }
}
