/*
 * Reports a row's new lock state, by adapter position, to its screen.
 */
package com.galdavan.arabictv.ui.phone.settings.callback;

public interface OnCategoryCheckedListener {
    void onCategoryChecked(int position, boolean isChecked);
}
