/*
 * Query filter for the All Channels grid. It looks up each VOD item's category in the grid
 * fragment's category box and keeps the item only when that category is unlocked.
 */
package com.galdavan.arabictv.ui.tv.vod.view;

import androidx.annotation.NonNull;

import com.galdavan.arabictv.data.uimodel.VodCategoryUi;
import com.galdavan.arabictv.data.uimodel.VodUi;

// Keeps only items whose category is not locked
final class VodCategoryFilter implements io.objectbox.query.QueryFilter {
    private VodGridFragment fragment;

    VodCategoryFilter(VodGridFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean keep(@NonNull Object data) {
        VodUi vodUi = (VodUi) data;
        // Runs one category lookup per item, using the item's category key as the id.
        VodCategoryUi categoryUi = fragment.categoryBox.get(vodUi.getCategoryKey().intValue());

        return !categoryUi.isLocked();
    }
}
