package com.galdavan.arabictv.ui.phone.settings.pincodedialog;

import android.view.KeyEvent;
import android.widget.TextView;

/**
 * Sends every editor action to onDoneClicked, whatever its id, and returns that result. A hardware
 * Enter reports the action on key down and again on key up: the key up is only consumed.
 */
final class PinCodeEditorActionListener implements TextView.OnEditorActionListener {

    private PhonePinCodeDialogActivity activity;

    PinCodeEditorActionListener(PhonePinCodeDialogActivity_ViewBinding binding, PhonePinCodeDialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        if (event != null && event.getAction() == KeyEvent.ACTION_UP) return true;
        return activity.onDoneClicked();
    }
}
