/*
 * Lists the VOD items of one category, or of the all-categories or favorites collection, in a grid
 * filled from the ObjectBox store. onCreate reads the id that newInstance put into the arguments;
 * onCreateView binds the views, opens the three boxes, sizes the grid to the screen, runs the
 * matching query and hands the rows to the adapter. The fragment is also the adapter's listener: a
 * tap opens the player for the item's stream URL, and a long press toggles the favorite flag. It
 * stores that flag both on the item and as a separate VodFavorite record, then refreshes or drops
 * the cell.
 */
package com.galdavan.arabictv.ui.phone.channels.vod;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.material.snackbar.Snackbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.galdavan.arabictv.NewTvAppApplication;
import com.galdavan.arabictv.R;
import com.galdavan.arabictv.data.remote.PanelUrls;
import com.galdavan.arabictv.data.uimodel.VodCategoryUi;
import com.galdavan.arabictv.data.uimodel.VodFavorite;
import com.galdavan.arabictv.data.uimodel.VodUi;
import com.galdavan.arabictv.data.uimodel.VodUiEntityInfo;
import com.galdavan.arabictv.ui.phone.channels.callback.ChannelActionListener;
import com.galdavan.arabictv.ui.phone.player.PhonePlayerActivity;

import io.objectbox.Box;

import java.util.ArrayList;

public class PhoneVodChannelsFragment extends Fragment implements ChannelActionListener {

    @BindView(R.id.phone_vod_channels_rv)
    RecyclerView vodChannelsRv;

    @BindView(R.id.phone_vod_channels_loading_pb)
    ProgressBar loadingProgressBar;

    private PhoneVodAdapter adapter;

    /**
     * Chooses which query fills the grid; it is -1 if the argument key is absent and 0 if there
     * are no arguments at all.
     */
    private long categoryId;
    /**
     * Created again in each onCreateView and shared with the adapter, so items from an earlier
     * view never carry over.
     */
    private ArrayList<VodUi> vods;

    private Box<VodUi> vodBox;
    /**
     * Package-visible so that VodChannelFilter can look up categories during the all-categories
     * query.
     */
    Box<VodCategoryUi> categoryBox;
    /**
     * Holds the separate favorite records that are written and removed alongside the item's own
     * flag.
     */
    private Box<VodFavorite> favoriteBox;

    /**
     * The id travels in the arguments bundle, so it is restored when the system recreates the
     * fragment.
     */
    public static PhoneVodChannelsFragment newInstance(long categoryId) {
        PhoneVodChannelsFragment fragment = new PhoneVodChannelsFragment();
        Bundle args = new Bundle();
        args.putLong("category_id", categoryId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final void onItemClick(int position) {
        VodUi ui = vods.get(position);
        // Unlike the live list, no category position is passed here, only -1; the position still
        // indexes vods, which the adapter shares.
        PhonePlayerActivity.start(getActivity(), 1, PanelUrls.streamUrl(ui), -1, position);
    }

    @Override
    public final void onItemLongClick(int position) {
        VodUi ui = vods.get(position);
        // Flips the flag on the cached object; the branch below then adds or removes the matching
        // VodFavorite record.
        ui.setInFavorite(!ui.isInFavorite());
        if (ui.isInFavorite()) {
            Snackbar.make(vodChannelsRv, "Added to favorites.", Snackbar.LENGTH_SHORT).show();
            // The record is built from the item's id and name; the else branch removes by that
            // same id.
            favoriteBox.put(new VodFavorite(ui.getId(), ui.getName()));
        } else {
            Snackbar.make(vodChannelsRv, "Removed from favorites.", Snackbar.LENGTH_SHORT).show();
            favoriteBox.remove(ui.getId());
        }
        // Update db
        vodBox.put(ui);

        // Favorites collection
        if (categoryId == 999999997L) {
            // Every item here was loaded with the flag set, so a long press always unmarks it and
            // the cell is dropped; the later cells each move back one place.
            vods.remove(position);
            adapter.notifyItemRemoved(position);
        } else {
            // Update ui
            vods.set(position, ui);
            // Rebinds the cell so that the favorite icon shows or hides.
            adapter.notifyItemChanged(position);
        }
    }

    public PhoneVodChannelsFragment() {}

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments categoryId keeps its default of 0, so the query then looks for
        // category key 0.
        if (getArguments() != null) {
            categoryId = getArguments().getLong("category_id", -1);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.phone_vod_channels_fragment, container, false);

        ButterKnife.bind(this, view);

        // The boxes must be open before the query runs, because VodChannelFilter reads
        // categoryBox.
        categoryBox = NewTvAppApplication.getBoxStore().boxFor(VodCategoryUi.class);
        vodBox = NewTvAppApplication.getBoxStore().boxFor(VodUi.class);
        favoriteBox = NewTvAppApplication.getBoxStore().boxFor(VodFavorite.class);

        vods = new ArrayList<>();
        adapter = new PhoneVodAdapter(vods, this);
        int screenWidth = ScreenUtils.getScreenWidth();
        // For example, at density 3 a cell is 513px wide, so a 1080px screen gives 1080 / 513 = 2
        // columns; integer division drops the remainder, and the screen must be at least 171dp
        // wide for the span count to reach 1.
        int itemWidth = ConvertUtils.dp2px(171f);
        // As many 171dp columns as fit the screen width
        vodChannelsRv.setLayoutManager(new GridLayoutManager(getActivity(), screenWidth / itemWidth, GridLayoutManager.VERTICAL, false));
        vodChannelsRv.setAdapter(adapter);

        // Set data
        loadingProgressBar.setVisibility(View.VISIBLE);

        // 999999996 is the all-categories collection, 999999997 the favorites collection
        if (categoryId == 999999996L) {
            // Scans every item and keeps those whose category is unlocked.
            vods.addAll(vodBox.query().filter(new VodChannelFilter(this)).build().find());
        } else if (categoryId == 999999997L) {
            vods.addAll(vodBox.query().equal(VodUiEntityInfo.inFavoriteProperty, true).build().find());
        } else {
            vods.addAll(vodBox.query().equal(VodUiEntityInfo.categoryKeyProperty, categoryId).build().find());
        }
        // The adapter already holds this list, so one notifyDataSetChanged shows all the query
        // results.
        adapter.notifyDataSetChanged();

        loadingProgressBar.setVisibility(View.GONE);

        return view;
    }
}
