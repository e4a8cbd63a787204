/*
 * Forwards a debounced click on the reset dialog's cancel button to onCancelClicked, which just
 * finishes the activity; only the activity reference is kept.
 */
package com.galdavan.arabictv.ui.phone.settings.resetlock;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class ResetLockCancelClickListener extends DebouncingOnClickListener {

    private PhoneResetLockDialogActivity activity;

    ResetLockCancelClickListener(PhoneResetLockDialogActivity_ViewBinding p_view, PhoneResetLockDialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View v) {
        activity.onCancelClicked();
    }
}
