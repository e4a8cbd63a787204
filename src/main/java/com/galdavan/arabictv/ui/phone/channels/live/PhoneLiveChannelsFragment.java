/*
 * Lists the live channels of one category, or of the all-categories or favorites collection, in a
 * vertical RecyclerView filled from the ObjectBox store. onCreate reads the id and position that
 * newInstance put into the arguments; onCreateView binds the views, opens the boxes, runs the
 * matching query and hands the rows to the adapter. The fragment is also the adapter's listener: a
 * tap opens the player for the channel's stream URL, and a long press toggles the favorite flag,
 * saves it and refreshes or drops the row.
 */
package com.galdavan.arabictv.ui.phone.channels.live;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.material.snackbar.Snackbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galdavan.arabictv.NewTvAppApplication;
import com.galdavan.arabictv.R;
import com.galdavan.arabictv.data.remote.PanelUrls;
import com.galdavan.arabictv.data.uimodel.LiveCategoryUi;
import com.galdavan.arabictv.data.uimodel.LiveUi;
import com.galdavan.arabictv.data.uimodel.LiveUiEntityInfo;
import com.galdavan.arabictv.ui.phone.channels.callback.ChannelActionListener;
import com.galdavan.arabictv.ui.phone.player.PhonePlayerActivity;

import io.objectbox.Box;

import java.util.ArrayList;

public class PhoneLiveChannelsFragment extends Fragment implements ChannelActionListener {

    @BindView(R.id.phone_live_channels_rv)
    RecyclerView liveChannelsRv;

    @BindView(R.id.phone_live_channels_loading_pb)
    ProgressBar loadingProgressBar;

    private PhoneLiveAdapter adapter;

    /**
     * Chooses which query fills the list; it is -1 if the argument key is absent.
     */
    private long categoryId;
    private int categoryPosition;
    /**
     * Created again in each onCreateView and shared with the adapter, so rows from an earlier view
     * never carry over.
     */
    private ArrayList<LiveUi> channels;

    private Box<LiveUi> liveBox;
    /**
     * Package-visible so that LiveChannelFilter can look up categories during the all-categories
     * query.
     */
    Box<LiveCategoryUi> categoryBox;

    /**
     * The id and position travel in the arguments bundle, so they are restored when the system
     * recreates the fragment.
     */
    public static PhoneLiveChannelsFragment newInstance(long categoryId, int categoryPosition) {
        PhoneLiveChannelsFragment fragment = new PhoneLiveChannelsFragment();
        Bundle args = new Bundle();
        args.putLong("category_id", categoryId);
        args.putInt("category_position", categoryPosition);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final void onItemClick(int position) {
        LiveUi ui = channels.get(position);
        // The position indexes channels directly; this matches the adapter's rows because both
        // hold the same list.
        PhonePlayerActivity.start(getActivity(), 0, PanelUrls.streamUrl(ui), categoryPosition, position);
    }

    @Override
    public final void onItemLongClick(int position) {
        LiveUi ui = channels.get(position);
        // Flips the flag on the cached object; the put below writes that change to the store.
        ui.setInFavorite(!ui.isInFavorite());
        if (ui.isInFavorite()) {
            Snackbar.make(liveChannelsRv, "Added to favorites.", Snackbar.LENGTH_SHORT).show();
        } else {
            Snackbar.make(liveChannelsRv, "Removed from favorites.", Snackbar.LENGTH_SHORT).show();
        }
        // Update db
        liveBox.put(ui);

        // Favorites collection
        if (categoryId == 999999997L) {
            // Every row here was loaded with the flag set, so a long press always unmarks the
            // channel and its row is dropped; for example, removing row 2 of 5 moves the old rows
            // 3 and 4 up to 2 and 3.
            channels.remove(position);
            adapter.notifyItemRemoved(position);
        } else {
            // Update ui
            channels.set(position, ui);
            // Rebinds the row so that the favorite icon shows or hides.
            adapter.notifyItemChanged(position);
        }
    }

    public PhoneLiveChannelsFragment() {}

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments both fields keep their default of 0, so the query then looks for
        // category key 0.
        if (getArguments() != null) {
            categoryId = getArguments().getLong("category_id", -1);
            categoryPosition = getArguments().getInt("category_position", -1);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.phone_live_channels_fragment, container, false);

        ButterKnife.bind(this, view);

        // The boxes must be open before the query runs, because LiveChannelFilter reads
        // categoryBox.
        categoryBox = NewTvAppApplication.getBoxStore().boxFor(LiveCategoryUi.class);
        liveBox = NewTvAppApplication.getBoxStore().boxFor(LiveUi.class);

        channels = new ArrayList<>();
        // The adapter gets the empty list now; the query results are added to that same list and
        // announced with notifyDataSetChanged.
        adapter = new PhoneLiveAdapter(channels, this);
        liveChannelsRv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        liveChannelsRv.setAdapter(adapter);

        // Set data
        loadingProgressBar.setVisibility(View.VISIBLE);

        // 999999996 is the all-categories collection, 999999997 the favorites collection
        if (categoryId == 999999996L) {
            // Scans every channel and keeps those whose category is unlocked.
            channels.addAll(liveBox.query().filter(new LiveChannelFilter(this)).build().find());
        } else if (categoryId == 999999997L) {
            channels.addAll(liveBox.query().equal(LiveUiEntityInfo.inFavoriteProperty, true).build().find());
        } else {
            channels.addAll(liveBox.query().equal(LiveUiEntityInfo.categoryKeyProperty, categoryId).build().find());
        }
        adapter.notifyDataSetChanged();

        loadingProgressBar.setVisibility(View.GONE);

        return view;
    }
}
