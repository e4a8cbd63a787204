/*
 * Finds the RecyclerView with id phone_settings_fragment_rv in the fragment's view and stores it
 * in settingsRv. A missing or wrongly typed view throws when the binding is made, and unbind
 * leaves the field set.
 */
package com.galdavan.arabictv.ui.phone.settings.hidecategories.live;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdavan.arabictv.R;

/**
 * Binds the category list of PhoneSettingsLiveFragment by id.
 */
public class PhoneSettingsLiveFragment_ViewBinding implements Unbinder {

    @UiThread
    public PhoneSettingsLiveFragment_ViewBinding(PhoneSettingsLiveFragment target, View source) {
        target.settingsRv = Utils.findRequiredViewAsType(source, R.id.phone_settings_fragment_rv,
                "field 'settingsRv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
    }
}
