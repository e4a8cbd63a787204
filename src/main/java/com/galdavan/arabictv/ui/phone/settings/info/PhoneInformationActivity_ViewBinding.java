/*
 * Binds the three text views of PhoneInformationActivity by id under the given source view into
 * the activity's package-visible fields. Each lookup fails with the quoted field name if the id is
 * missing or the view has another type. unbind is empty, so the fields stay set after it.
 */
package com.galdavan.arabictv.ui.phone.settings.info;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdavan.arabictv.R;

public class PhoneInformationActivity_ViewBinding implements Unbinder {

    @UiThread
    public PhoneInformationActivity_ViewBinding(PhoneInformationActivity target, View source) {
        target.usernameTv = Utils.findRequiredViewAsType(source, R.id.info_username_tv,
                "field 'usernameTv'", TextView.class);
        target.passwordTv = Utils.findRequiredViewAsType(source, R.id.info_password_tv,
                "field 'passwordTv'", TextView.class);
        target.expireDateTv = Utils.findRequiredViewAsType(source, R.id.info_expire_date_tv,
                "field 'expireDateTv'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
