/*
 * Handles a tap on a VOD category row. It toggles the checkbox, sets the summary from the old
 * state and reports the new state, with the row's position, to the adapter's listener.
 */
package com.galdavan.arabictv.ui.phone.settings.hidecategories.vod;

import android.view.View;

final class VodCheckBoxClickListener implements View.OnClickListener {

    private PhoneSettingsVodAdapter.ViewHolder holder;

    VodCheckBoxClickListener(PhoneSettingsVodAdapter.ViewHolder holder, PhoneSettingsVodAdapter adapter) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        boolean isChecked = holder.categoryCheckBox.isChecked();
        holder.categoryCheckBox.setChecked(!isChecked);
        // The text is based on the state before the tap: a box that was unchecked (false) is now
        // checked and reads "Locked".
        holder.categoryCheckBoxSummary.setText(isChecked? "Unlocked" : "Locked");
        // The box is read again after setChecked, so the value sent is the state the user just
        // chose.
        holder.adapter.listener.onCategoryChecked(
                holder.getAdapterPosition(),
                holder.categoryCheckBox.isChecked());
    }
}
