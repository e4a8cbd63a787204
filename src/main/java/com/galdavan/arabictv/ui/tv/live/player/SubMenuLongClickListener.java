/*
 * Long-click listener for one sub-menu channel row. It hands that row's channel to the presenter's
 * listener.
 */
package com.galdavan.arabictv.ui.tv.live.player;

import android.view.View;

import com.galdavan.arabictv.data.uimodel.LiveUi;

final class SubMenuLongClickListener implements View.OnLongClickListener {

    private SubMenuPresenter presenter;
    private SubMenuPresenter$ViewHolder holder;
    private LiveUi ui;

    SubMenuLongClickListener(SubMenuPresenter presenter, SubMenuPresenter$ViewHolder holder, LiveUi ui) {
        this.presenter = presenter;
        this.holder = holder;
        this.ui = ui;
    }

    @Override
    public boolean onLongClick(View view) {
        presenter.listener.onChannelLongPressed(ui);
        // Returning true marks the long press as handled, so Android does not also fire the row's
        // normal click when the press ends.
        return true;
    }
}
