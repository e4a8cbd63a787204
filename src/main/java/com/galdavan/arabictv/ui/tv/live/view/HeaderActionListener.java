/*
 * Actions a header row can trigger; LiveMainFragment implements them by launching settings or
 * search.
 */
package com.galdavan.arabictv.ui.tv.live.view;

public interface HeaderActionListener {
    void openSettings();
    void openSearch();
}
