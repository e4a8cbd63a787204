/*
 * Forwards a debounced click on the pin dialog's cancel button to the activity's onCancelClicked,
 * which finishes the dialog; only the activity reference is kept.
 */
package com.galdavan.arabictv.ui.phone.settings.pincodedialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class PinCodeCancelClickListener extends DebouncingOnClickListener {

    private PhonePinCodeDialogActivity activity;

    PinCodeCancelClickListener(PhonePinCodeDialogActivity_ViewBinding p_view, PhonePinCodeDialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View v) {
        activity.onCancelClicked();
    }
}
