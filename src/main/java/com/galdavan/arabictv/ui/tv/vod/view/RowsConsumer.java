/*
 * Rebuilds the browse rail each time the unlocked-category query emits. The rail holds a settings
 * page, a favorites page, a divider, a Categories section, an All Channels page, then one page per
 * category in list order. It restores the previous header selection where that still exists. When
 * a fresh entrance is pending, it plays the entrance transition and selects All Channels.
 */
package com.galdavan.arabictv.ui.tv.vod.view;

import androidx.leanback.widget.DividerRow;
import androidx.leanback.widget.HeaderItem;
import androidx.leanback.widget.PageRow;
import androidx.leanback.widget.SectionRow;
import android.view.View;

import com.galdavan.arabictv.NewTvAppApplication;
import com.galdavan.arabictv.data.uimodel.VodCategoryUi;

import java.util.List;

final class RowsConsumer implements io.reactivex.functions.Consumer<List<VodCategoryUi>> {
    private VodMainFragment fragment;

    RowsConsumer(VodMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(List<VodCategoryUi> vodCategoryUis) throws Exception {

        ((VodMainActivity) fragment.getActivity()).progressBar.setVisibility(View.GONE);

        // Clearing drops the header rail's selection: the row selected before is selected again below.
        int selectedPosition = fragment.getSelectedPosition();
        fragment.rowsAdapter.clear();

        // Fixed rows first, then one row per category
        CategoryHeaderItem settingsHeader = new CategoryHeaderItem(999999999L, "Settings", 1);
        PageRow settingsRow = new PageRow(settingsHeader);
        fragment.rowsAdapter.add(settingsRow);

        CategoryHeaderItem favoritesHeader = new CategoryHeaderItem(999999997L, 0, "Favorites", 0);
        PageRow favoritesRow = new PageRow(favoritesHeader);
        fragment.rowsAdapter.add(favoritesRow);

        DividerRow dividerRow = new DividerRow();
        fragment.rowsAdapter.add(dividerRow);

        SectionRow sectionRow = new SectionRow(new HeaderItem("Categories"));
        fragment.rowsAdapter.add(sectionRow);

        CategoryHeaderItem allChannelsHeader = new CategoryHeaderItem(999999996L, 1, "All Channels", 2);
        PageRow allChannelsRow = new PageRow(allChannelsHeader);
        fragment.rowsAdapter.add(allChannelsRow);

        for (int i = 0; i < vodCategoryUis.size(); i++) {
            VodCategoryUi category = vodCategoryUis.get(i);
            // Category i gets order i + 2, so the first category has order 2, after favorites at 0
            // and All Channels at 1.
            CategoryHeaderItem categoryHeader = new CategoryHeaderItem(category.getId(), i + 2, category.getName(), 2);
            PageRow categoryRow = new PageRow(categoryHeader);
            fragment.rowsAdapter.add(categoryRow);
        }
        if (selectedPosition >= 0)
            fragment.setSelectedPosition(Math.min(selectedPosition, fragment.rowsAdapter.size() - 1));
        if (NewTvAppApplication.getDataLoader().entranceTransitionPending) {
            fragment.startEntranceTransition();
            // Position 4 is All Channels: 0 is settings, 1 favorites, 2 the divider, 3 the
            // Categories section and 4 All Channels.
            fragment.setSelectedPosition(4);
            // Clearing the flag makes later emissions keep the user's selection;
            // VodMainActivity.onDestroy sets it again.
            NewTvAppApplication.getDataLoader().entranceTransitionPending = false;
        }
    }
}
