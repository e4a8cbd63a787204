/*
 * Fills the VOD holder's four fields from the same row ids the live holder uses, so both adapters
 * share one row layout. A missing or wrongly typed view throws as soon as the constructor runs.
 * unbind does nothing, so the references stay on the holder.
 */
package com.galdavan.arabictv.ui.phone.settings.hidecategories.vod;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdavan.arabictv.R;

/**
 * Binds the four views of a phone_setting_item row to PhoneSettingsVodAdapter.ViewHolder; ButterKnife
 * finds it under the holder's binary name.
 */
public class PhoneSettingsVodAdapter$ViewHolder_ViewBinding implements Unbinder {

    @UiThread
    public PhoneSettingsVodAdapter$ViewHolder_ViewBinding(PhoneSettingsVodAdapter.ViewHolder target, View source) {
        // findRequiredViewAsType throws IllegalStateException naming the quoted field if the id is
        // absent or the view is not of the given class.
        target.categoryCheckBoxRoot = Utils.findRequiredViewAsType(source, R.id.phone_setting_category_checkbox_root,
                "field 'categoryCheckBoxRoot'", ConstraintLayout.class);
        target.categoryCheckBox = Utils.findRequiredViewAsType(source, R.id.phone_setting_category_checkbox,
                "field 'categoryCheckBox'", CheckBox.class);
        target.categoryCheckBoxText = Utils.findRequiredViewAsType(source, R.id.phone_setting_category_checkbox_text,
                "field 'categoryCheckBoxText'", TextView.class);
        target.categoryCheckBoxSummary = Utils.findRequiredViewAsType(source, R.id.phone_setting_category_checkbox_summary,
                "field 'categoryCheckBoxSummary'", TextView.class);
    }

    /**
     * Nothing is cleared, so the holder's view fields stay set after unbind.
     */
    @Override
    public void unbind() {
    }
}
