/*
 * Forwards a debounced click on the reset dialog's OK button to onOkClicked, which checks the old
 * pin and saves the new one; only the activity reference is kept.
 */
package com.galdavan.arabictv.ui.phone.settings.resetlock;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class ResetLockOkClickListener extends DebouncingOnClickListener {

    private PhoneResetLockDialogActivity activity;

    ResetLockOkClickListener(PhoneResetLockDialogActivity_ViewBinding p_view, PhoneResetLockDialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View v) {
        activity.onOkClicked();
    }
}
