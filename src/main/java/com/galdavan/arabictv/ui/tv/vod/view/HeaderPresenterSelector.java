/*
 * Chooses how each entry in the browse header rail is drawn. Page rows get the icon header
 * presenter and divider rows a divider; anything else, such as the Categories section row, gets a
 * plain row header.
 */
package com.galdavan.arabictv.ui.tv.vod.view;

import androidx.leanback.widget.DividerPresenter;
import androidx.leanback.widget.DividerRow;
import androidx.leanback.widget.PageRow;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.PresenterSelector;
import androidx.leanback.widget.RowHeaderPresenter;

final class HeaderPresenterSelector extends PresenterSelector {
    private VodMainFragment fragment;

    HeaderPresenterSelector(VodMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Presenter getPresenter(Object item) {
        // A new presenter is built on every call, and the fragment is passed in as the
        // SettingsListener that the settings header's click reaches.
        if (item instanceof PageRow)
            return new IconHeaderItemPresenter(fragment);
        else if (item instanceof DividerRow)
            return new DividerPresenter();
        else
            return new RowHeaderPresenter();
    }
}
