package com.galdavan.arabictv.ui.phone.settings.pincodedialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards ok_btn clicks to onOkClicked; the binding argument is not kept.
 */
final class PinCodeOkClickListener extends DebouncingOnClickListener {

    private PhonePinCodeDialogActivity activity;

    PinCodeOkClickListener(PhonePinCodeDialogActivity_ViewBinding p_view, PhonePinCodeDialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View v) {
        activity.onOkClicked();
    }
}
