/*
 * Receives each category list from LiveMainFragment's query subscription and rebuilds the header
 * rail, one PageRow per category with its list position as header index. On the first load it
 * hides the activity's progress bar, selects the activity's start row and starts the entrance
 * transition, then clears the shared flag so later results only rebuild rows.
 */
package com.galdavan.arabictv.ui.tv.live.view;

import androidx.leanback.widget.PageRow;
import android.view.View;

import com.galdavan.arabictv.NewTvAppApplication;
import com.galdavan.arabictv.data.uimodel.LiveCategoryUi;

import io.reactivex.functions.Consumer;

import java.util.List;

final class ChannelsLoadedConsumer implements Consumer {
    private LiveMainFragment fragment;

    ChannelsLoadedConsumer(LiveMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object categories) throws Exception {
        List list = (List) categories;
        if (NewTvAppApplication.getDataLoader().firstLoad)
            ((LiveMainActivity) this.fragment.getActivity()).progressBar.setVisibility(View.GONE);
        // Clearing drops the header rail's selection: the row selected before is selected again below.
        int selectedPosition = fragment.getSelectedPosition();
        fragment.rowsAdapter.clear();
        for (int i = 0; i < list.size(); ++i) {
            LiveCategoryUi category = (LiveCategoryUi) list.get(i);
            CategoryHeaderItem headerItem = new CategoryHeaderItem(category.getId(), i, category.getName());
            PageRow row = new PageRow(headerItem);
            fragment.rowsAdapter.add(row);
        }
        if (selectedPosition >= 0)
            fragment.setSelectedPosition(Math.min(selectedPosition, fragment.rowsAdapter.size() - 1));
        if (NewTvAppApplication.getDataLoader().firstLoad) {
            // Runs after the restore, so on the first load the activity's start index wins.
            fragment.setSelectedPosition(((LiveMainActivity) fragment.getActivity()).getCategoryIndex());
            fragment.startEntranceTransition();
            NewTvAppApplication.getDataLoader().firstLoad = false;
        }
    }
}
