/*
 * Callback that opens settings; VodMainFragment implements it and the settings header click calls
 * it.
 */
package com.galdavan.arabictv.ui.tv.vod.view;

public interface SettingsListener {
    void openSettings();
}
