package com.galdavan.arabictv.ui.phone.settings.pincodedialog;

import butterknife.a.a_2;

/**
 * Forwards cancel_btn clicks to onCancelClicked, which finishes the dialog.
 */
final class PinCodeCancelClickListener extends a_2 {

    private PhonePinCodeDialogActivity activity;

    PinCodeCancelClickListener(PhonePinCodeDialogActivity_ViewBinding p_view, PhonePinCodeDialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a() {
        activity.onCancelClicked();
    }
}
