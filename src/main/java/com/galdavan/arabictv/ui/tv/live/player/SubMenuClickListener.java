/*
 * Click listener for one sub-menu channel row. It reports the row's channel to the presenter's
 * ChannelActionListener.
 */
package com.galdavan.arabictv.ui.tv.live.player;

import android.view.View;

import com.galdavan.arabictv.data.uimodel.LiveUi;

final class SubMenuClickListener implements View.OnClickListener {

    private SubMenuPresenter presenter;
    private SubMenuPresenter$ViewHolder holder;
    private LiveUi ui;

    SubMenuClickListener(SubMenuPresenter presenter, SubMenuPresenter$ViewHolder holder, LiveUi ui) {
        this.presenter = presenter;
        this.holder = holder;
        this.ui = ui;
    }

    @Override
    public void onClick(View view) {
        // The listener is read from the presenter on each click, so replacing presenter.listener
        // takes effect without rebinding the row.
        presenter.listener.onChannelSelected(ui);
    }
}
