/*
 * Forwards every editor action on the new-pin field to onDoneClicked, whatever the action id or
 * key event, and returns its result, which is always true.
 */
package com.galdavan.arabictv.ui.phone.settings.resetlock;

import android.view.KeyEvent;
import android.widget.TextView;

final class ResetLockEditorActionListener implements TextView.OnEditorActionListener {

    private PhoneResetLockDialogActivity activity;

    ResetLockEditorActionListener(PhoneResetLockDialogActivity_ViewBinding binding, PhoneResetLockDialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        return activity.onDoneClicked();
    }
}
