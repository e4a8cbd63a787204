/*
 * Supplies the header presenter for every row of LiveMainFragment's rail; getPresenter returns a
 * new IconHeaderItemPresenter on each call, with the fragment as its action listener.
 */
package com.galdavan.arabictv.ui.tv.live.view;

import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.PresenterSelector;

final class HeaderPresenterSelector extends PresenterSelector {

    private LiveMainFragment fragment;

    HeaderPresenterSelector(LiveMainFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final Presenter getPresenter(Object item) {
        return new IconHeaderItemPresenter(fragment);
    }
}
