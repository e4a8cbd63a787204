/*
 * Shows one category's channels as a grid and lets the user flip a channel's favorite flag.
 * onCreate reads the category id and index set by CategoryFragmentFactory, builds the grid and
 * card presenters, fills the adapter from a query chosen by the category id, then tells the browse
 * host the page is ready. toggleFavorite saves the flipped flag and updates the grid in place.
 */
package com.galdavan.arabictv.ui.tv.live.view;

import android.os.Bundle;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.FocusHighlight;
import androidx.leanback.widget.VerticalGridPresenter;
import android.util.Log;
import android.widget.Toast;

import com.galdavan.arabictv.NewTvAppApplication;
import com.galdavan.arabictv.R;
import com.galdavan.arabictv.base.BaseGridFragment;
import com.galdavan.arabictv.data.uimodel.LiveCategoryUi;
import com.galdavan.arabictv.data.uimodel.LiveUi;
import com.galdavan.arabictv.data.uimodel.LiveUiEntityInfo;

import io.objectbox.Box;
import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public final class LiveChannelsFragment extends BaseGridFragment implements FavoriteToggleListener {

    /**
     * Static, so all instances share it; each onCreate sets it again from live_columns_number.
     */
    private static int columnCount;
    ArrayObjectAdapter channelsAdapter;
    long categoryId;
    /**
     * Header row position, passed on to the player together with the id.
     */
    int categoryIndex;
    Box<LiveCategoryUi> categoryBox;
    private Box<LiveUi> channelBox;

    @Override
    public final void toggleFavorite(LiveUi channel) {
        channel.setInFavorite(!channel.isInFavorite());
        // put stores the changed channel, so later queries see the new flag.
        channelBox.put(channel);

        // In the 999999997 grid, filled only with favorites, a toggle removes the card; elsewhere
        // replace rebinds it so the badge is redrawn.
        if (categoryId == 999999997) {
            channelsAdapter.remove(channel);
        } else {
            channelsAdapter.replace(channelsAdapter.indexOf(channel), channel);
        }
        if (channel.isInFavorite())
            Toast.makeText(getActivity(), "Added to favorites", Toast.LENGTH_SHORT).show();
        else
            Toast.makeText(getActivity(), "Removed From favorites", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        columnCount = this.getResources().getInteger(R.integer.live_columns_number);
        categoryId = getArguments().getLong("categoryId");
        categoryIndex = getArguments().getInt("categoryIndex");
        channelBox = NewTvAppApplication.getBoxStore().boxFor(LiveUi.class);
        categoryBox = NewTvAppApplication.getBoxStore().boxFor(LiveCategoryUi.class);
        new CompositeDisposable();
        VerticalGridPresenter gridPresenter = new VerticalGridPresenter(FocusHighlight.ZOOM_FACTOR_SMALL);
        gridPresenter.setNumberOfColumns(columnCount);
        setGridPresenter(gridPresenter);
        LiveChannelCardPresenter cardPresenter = new LiveChannelCardPresenter(getActivity(), R.style.LiveCardTheme, this);
        channelsAdapter = new ArrayObjectAdapter(cardPresenter);
        setAdapter(channelsAdapter);
        setOnItemViewClickedListener(new ChannelClickListener(this));
        channelsAdapter.clear();
        Log.i("ArabicTv", String.valueOf(categoryId));
        // Three sources: 999999996 lists channels whose category is unlocked, 999999997 lists
        // channels marked favorite, any other id lists channels whose categoryKey equals it.
        if (categoryId == 999999996) {
            List<LiveUi> channels = channelBox.query().filter(new VisibleChannelFilter(this)).build().find();
            channelsAdapter.addAll(0, channels);
        } else if (categoryId == 999999997) {
            channelsAdapter.addAll(0, channelBox.query().equal(LiveUiEntityInfo.inFavoriteProperty,true).build().find());
        } else {
            channelsAdapter.addAll(0, channelBox.query().equal(LiveUiEntityInfo.categoryKeyProperty, categoryId).build().find());
        }
        // Signals the browse host that this page's data is in place.
        getMainFragmentAdapter().getFragmentHost().notifyDataReady(getMainFragmentAdapter());
    }
}
