package com.galdavan.arabictv.ui.phone.settings.pincodedialog;

import android.view.KeyEvent;
import android.widget.TextView;

/**
 * Sends every editor action to onDoneClicked, whatever its id or key event, and returns that
 * result.
 */
final class PinCodeEditorActionListener implements TextView.OnEditorActionListener {

    private PhonePinCodeDialogActivity activity;

    PinCodeEditorActionListener(PhonePinCodeDialogActivity_ViewBinding p_view, PhonePinCodeDialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView p_v, int p_actionId, KeyEvent p_event) {
        return activity.onDoneClicked();
    }
}
