package com.galdavan.arabictv.ui.phone.settings.resetlock;

import butterknife.a.a_2;

/**
 * Forwards ok_btn clicks to onOkClicked; the binding argument is not kept.
 */
final class ResetLockOkClickListener extends a_2 {

    private PhoneResetLockDialogActivity activity;

    ResetLockOkClickListener(PhoneResetLockDialogActivity_ViewBinding p_view, PhoneResetLockDialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a() {
        activity.onOkClicked();
    }
}
