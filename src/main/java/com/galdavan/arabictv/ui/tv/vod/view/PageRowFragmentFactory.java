/*
 * When the BrowseFragment needs the page for a header row, createFragment clears the background
 * and returns a new VodGridFragment. The fragment's arguments carry the category id and order of
 * the row's header. Every row's header is assumed to be a CategoryHeaderItem; any other header
 * fails the cast.
 */
package com.galdavan.arabictv.ui.tv.vod.view;

import android.app.Fragment;
import android.os.Bundle;
import androidx.leanback.app.BackgroundManager;
import androidx.leanback.app.BrowseFragment;
import androidx.leanback.widget.Row;

/**
 * Builds the video grid page for a selected header row.
 */
final class PageRowFragmentFactory extends BrowseFragment.FragmentFactory {
    private final BackgroundManager backgroundManager;

    PageRowFragmentFactory(BackgroundManager backgroundManager) {
        this.backgroundManager = backgroundManager;
    }

    @Override
    public final Fragment createFragment(Object rowObj) {
        Row row = (Row) rowObj;
        // Removes any background drawable set for the previous page before the new grid is shown.
        this.backgroundManager.setDrawable(null);
        Bundle bundle = new Bundle();
        CategoryHeaderItem headerItem = (CategoryHeaderItem) row.getHeaderItem();
        // These keys must match the ones VodGridFragment reads in onCreate.
        bundle.putLong("categoryId", headerItem.getId());
        // The header's order, not the row's position in the adapter, is passed as categoryIndex.
        bundle.putInt("categoryIndex", headerItem.getOrder());
        VodGridFragment fragment = new VodGridFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}
