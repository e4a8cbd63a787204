/*
 * Starts playback of the clicked VOD item through VodPlaybackActivity, using the grid fragment's
 * activity as the launching context.
 */
package com.galdavan.arabictv.ui.tv.vod.view;

import androidx.leanback.widget.OnItemViewClickedListener;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.Row;
import androidx.leanback.widget.RowPresenter;

import com.galdavan.arabictv.data.uimodel.VodUi;
import com.galdavan.arabictv.ui.tv.vod.player.VodPlaybackActivity;

final class VodItemClickListener implements OnItemViewClickedListener {
    private VodGridFragment fragment;

    VodItemClickListener(VodGridFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClicked(Presenter.ViewHolder itemViewHolder, Object item,
                              RowPresenter.ViewHolder rowViewHolder, Row row) {
        // The cast holds because VodGridFragment fills the grid's adapter only with VodUi items.
        VodPlaybackActivity.start(fragment.getActivity(), (VodUi) item);
    }
}
