/*
 * Click handler set on the header whose id is 999999998; it forwards to the presenter's action
 * listener to open search.
 */
package com.galdavan.arabictv.ui.tv.live.view;

import android.view.View;

final class HeaderSearchClickListener implements View.OnClickListener {
    private IconHeaderItemPresenter presenter;

    HeaderSearchClickListener(IconHeaderItemPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View v) {
        presenter.actionListener.openSearch();
    }
}
