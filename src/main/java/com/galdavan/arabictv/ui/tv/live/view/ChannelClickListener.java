/*
 * Opens the live player when a channel card in LiveChannelsFragment's grid is clicked, passing the
 * fragment's category id and index plus the channel's id and position in the grid adapter.
 */
package com.galdavan.arabictv.ui.tv.live.view;

import androidx.leanback.widget.OnItemViewClickedListener;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.Row;
import androidx.leanback.widget.RowPresenter;

import com.galdavan.arabictv.data.uimodel.LiveUi;
import com.galdavan.arabictv.ui.tv.live.player.LivePlayerActivity;

final class ChannelClickListener implements OnItemViewClickedListener {
    private LiveChannelsFragment fragment;

    ChannelClickListener(LiveChannelsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClicked(Presenter.ViewHolder itemViewHolder, Object item, RowPresenter.ViewHolder rowViewHolder, Row row) {
        LiveUi channel = (LiveUi) item;
        // indexOf yields -1 if the channel is no longer in the adapter, and that value is passed
        // on unchanged.
        LivePlayerActivity.startLiveAtIndex(fragment.getActivity(), fragment.categoryId, fragment.categoryIndex, channel.getId(), fragment.channelsAdapter.indexOf(channel));
    }
}
