/*
 * Finds the RecyclerView with id phone_settings_vod_fragment_rv and stores it in vodSettingsRv. A
 * missing or wrongly typed view throws when the binding is made, and unbind leaves the field set.
 */
package com.galdavan.arabictv.ui.phone.settings.hidecategories.vod;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdavan.arabictv.R;

/**
 * Binds the category list of PhoneSettingsVodFragment by id.
 */
public class PhoneSettingsVodFragment_ViewBinding implements Unbinder {

    @UiThread
    public PhoneSettingsVodFragment_ViewBinding(PhoneSettingsVodFragment target, View source) {
        target.vodSettingsRv = Utils.findRequiredViewAsType(source, R.id.phone_settings_vod_fragment_rv,
                "field 'vodSettingsRv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
    }
}
