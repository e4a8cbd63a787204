/*
 * Click handler set on the header whose id is 999999999; it forwards to the presenter's action
 * listener to open settings.
 */
package com.galdavan.arabictv.ui.tv.live.view;

import android.view.View;

final class HeaderSettingsClickListener implements View.OnClickListener {
    private IconHeaderItemPresenter presenter;

    HeaderSettingsClickListener(IconHeaderItemPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View v) {
        presenter.actionListener.openSettings();
    }
}
