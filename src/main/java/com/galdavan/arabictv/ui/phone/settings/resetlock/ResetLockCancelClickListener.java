package com.galdavan.arabictv.ui.phone.settings.resetlock;

import butterknife.a.a_2;

/**
 * Forwards cancel_btn clicks to onCancelClicked, which finishes the dialog.
 */
final class ResetLockCancelClickListener extends a_2 {

    private PhoneResetLockDialogActivity activity;

    ResetLockCancelClickListener(PhoneResetLockDialogActivity_ViewBinding p_view, PhoneResetLockDialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a() {
        activity.onCancelClicked();
    }
}
