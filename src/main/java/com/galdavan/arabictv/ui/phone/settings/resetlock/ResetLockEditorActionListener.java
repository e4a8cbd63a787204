package com.galdavan.arabictv.ui.phone.settings.resetlock;

import android.view.KeyEvent;
import android.widget.TextView;

/**
 * Sends every editor action to onDoneClicked, whatever its id or key event, and returns that
 * result.
 */
final class ResetLockEditorActionListener implements TextView.OnEditorActionListener {

    private PhoneResetLockDialogActivity activity;

    ResetLockEditorActionListener(PhoneResetLockDialogActivity_ViewBinding p_view, PhoneResetLockDialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView p_v, int p_actionId, KeyEvent p_event) {
        return activity.onDoneClicked();
    }
}
