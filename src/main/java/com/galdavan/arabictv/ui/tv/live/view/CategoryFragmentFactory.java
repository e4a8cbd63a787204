/*
 * Builds the page shown for a selected header row: leanback passes the row to createFragment,
 * which clears the window background and hands the header's category id and position to a new
 * LiveChannelsFragment as arguments.
 */
package com.galdavan.arabictv.ui.tv.live.view;

import android.app.Fragment;
import android.os.Bundle;
import androidx.leanback.app.BackgroundManager;
import androidx.leanback.app.BrowseFragment;
import androidx.leanback.widget.Row;

final class CategoryFragmentFactory extends BrowseFragment.FragmentFactory {
    private final BackgroundManager backgroundManager;

    CategoryFragmentFactory(BackgroundManager backgroundManager) {
        this.backgroundManager = backgroundManager;
    }

    @Override
    public final Fragment createFragment(Object rowObj) {
        Row row = (Row) rowObj;
        this.backgroundManager.setDrawable(null);
        Bundle bundle = new Bundle();
        // The header must be a CategoryHeaderItem, as ChannelsLoadedConsumer creates; any other
        // HeaderItem fails this cast.
        CategoryHeaderItem headerItem = (CategoryHeaderItem) row.getHeaderItem();
        // These keys must match the ones LiveChannelsFragment.onCreate reads back.
        bundle.putLong("categoryId", headerItem.getId());
        bundle.putInt("categoryIndex", headerItem.getIndex());
        LiveChannelsFragment fragment = new LiveChannelsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}
