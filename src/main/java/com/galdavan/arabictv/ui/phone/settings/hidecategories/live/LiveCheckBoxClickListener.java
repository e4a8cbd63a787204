/*
 * Handles a tap anywhere on a live category row. It flips the row's checkbox, updates the summary
 * text and passes the new state, with the row's position, to the adapter's listener.
 */
package com.galdavan.arabictv.ui.phone.settings.hidecategories.live;

import android.view.View;

final class LiveCheckBoxClickListener implements View.OnClickListener {

    private PhoneSettingsLiveAdapter.ViewHolder holder;

    LiveCheckBoxClickListener(PhoneSettingsLiveAdapter.ViewHolder holder, PhoneSettingsLiveAdapter adapter) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        boolean isChecked = holder.categoryCheckBox.isChecked();
        holder.categoryCheckBox.setChecked(!isChecked);
        // The summary follows the value before the tap: a box that was checked (true) becomes
        // unchecked and reads "Unlocked".
        holder.categoryCheckBoxSummary.setText(isChecked? "Unlocked" : "Locked");
        // The box is read after the toggle, so the listener gets the new state, for example true
        // for a row that was just checked.
        holder.adapter.listener.onCategoryChecked(
                holder.getAdapterPosition(),
                holder.categoryCheckBox.isChecked());
    }
}
