package com.galdavan.arabictv.ui.tv.vod.view;

import android.support.v17.leanback.widget.OnItemViewClickedListener;
import android.support.v17.leanback.widget.Presenter;
import android.support.v17.leanback.widget.RowPresenter;

import com.galdavan.arabictv.data.uimodel.VodUi;
import com.galdavan.arabictv.ui.tv.vod.player.VodPlaybackActivity;

/**
 * Starts playback for the clicked card, so every item in the grid must be a VodUi.
 */
final class VodItemClickListener implements OnItemViewClickedListener {
    private VodGridFragment fragment;

    VodItemClickListener(VodGridFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClicked(Presenter.ViewHolder itemViewHolder, Object item,
                              RowPresenter.ViewHolder rowViewHolder, Object row) {
        VodPlaybackActivity.start(fragment.getActivity(), (VodUi) item);
    }
}
