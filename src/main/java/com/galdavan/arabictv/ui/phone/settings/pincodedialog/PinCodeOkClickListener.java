package com.galdavan.arabictv.ui.phone.settings.pincodedialog;

import butterknife.a.a_2;

/**
 * Forwards ok_btn clicks to onOkClicked; the binding argument is not kept.
 */
final class PinCodeOkClickListener extends a_2 {

    private PhonePinCodeDialogActivity activity;

    PinCodeOkClickListener(PhonePinCodeDialogActivity_ViewBinding p_view, PhonePinCodeDialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a() {
        activity.onOkClicked();
    }
}
