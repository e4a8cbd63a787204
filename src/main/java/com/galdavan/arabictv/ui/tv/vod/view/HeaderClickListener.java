/*
 * Click handler for the settings header row: it asks the presenter's SettingsListener, which
 * VodMainFragment supplies, to open settings.
 */
package com.galdavan.arabictv.ui.tv.vod.view;

import android.view.View;

final class HeaderClickListener implements View.OnClickListener {
    private IconHeaderItemPresenter presenter;

    HeaderClickListener(IconHeaderItemPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View v) {
        presenter.listener.openSettings();
    }
}
