/*
 * Shows one browse page as a grid of VOD cards, filled once in onCreate from ObjectBox according
 * to the categoryId argument. All Channels lists items in unlocked categories, Favorites lists
 * items flagged as favorites, and any other id lists the items of that category. Card clicks start
 * playback. Long presses reach onToggleFavorite, which updates the favorite box, the item's own
 * flag and the card in place. Once the adapter is filled, the page tells the browse host its data
 * is ready.
 */
package com.galdavan.arabictv.ui.tv.vod.view;

import android.os.Bundle;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.FocusHighlight;
import androidx.leanback.widget.VerticalGridPresenter;
import android.widget.Toast;

import com.galdavan.arabictv.NewTvAppApplication;
import com.galdavan.arabictv.R;
import com.galdavan.arabictv.base.BaseGridFragment;
import com.galdavan.arabictv.data.uimodel.VodCategoryUi;
import com.galdavan.arabictv.data.uimodel.VodFavorite;
import com.galdavan.arabictv.data.uimodel.VodUi;
import com.galdavan.arabictv.data.uimodel.VodUiEntityInfo;

import java.util.List;

public final class VodGridFragment extends BaseGridFragment implements FavoriteToggleListener {
    /**
     * Static, and overwritten by every onCreate from the vod_columns_number resource.
     */
    private static int columnsNumber;

    private long categoryId;

    private ArrayObjectAdapter adapter;
    /**
     * Package-visible so VodCategoryFilter can look up categories.
     */
    io.objectbox.Box<VodCategoryUi> categoryBox;
    private io.objectbox.Box<VodUi> vodBox;
    private io.objectbox.Box<VodFavorite> favoriteBox;

    @Override
    public void onToggleFavorite(VodUi item) {
        if (item.isInFavorite()) {
            // The favorite record is removed by the item's id, the same id the put below passes
            // when adding one.
            favoriteBox.remove(item.getId());
            item.setInFavorite(false);
            // Replacing the item at its own index rebinds that card, so its heart badge updates
            // without reloading the grid.
            adapter.replace(adapter.indexOf(item), item);
            Toast.makeText(getActivity(), "Removed from favorites.", Toast.LENGTH_SHORT).show();
        } else {
            favoriteBox.put(new VodFavorite(item.getId(), item.getName()));
            item.setInFavorite(true);
            adapter.replace(adapter.indexOf(item), item);
            Toast.makeText(getActivity(), "Added to favorites.", Toast.LENGTH_SHORT).show();
        }

        // Storing the item keeps its inFavorite flag, which the Favorites grid queries, in step
        // with the toggle.
        vodBox.put(item);

        // The favorites grid drops the toggled item
        if (categoryId == 999999997L)
            adapter.remove(item);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        columnsNumber = getResources().getInteger(R.integer.vod_columns_number);

        // The fragment must be created with arguments holding a categoryId long, since
        // getArguments() is read without a check.
        categoryId = getArguments().getLong("categoryId");
        int i = getArguments().getInt("categoryIndex");

        vodBox = NewTvAppApplication.getBoxStore().boxFor(VodUi.class);
        categoryBox = NewTvAppApplication.getBoxStore().boxFor(VodCategoryUi.class);
        favoriteBox = NewTvAppApplication.getBoxStore().boxFor(VodFavorite.class);

        // ZOOM_FACTOR_SMALL slightly enlarges the focused card.
        VerticalGridPresenter presenter = new VerticalGridPresenter(FocusHighlight.ZOOM_FACTOR_SMALL);
        presenter.setNumberOfColumns(columnsNumber);

        setGridPresenter(presenter);

        VodCardPresenter cardPresenter = new VodCardPresenter(getActivity(), R.style.VodCardTheme, this);
        adapter = new ArrayObjectAdapter(cardPresenter);

        setAdapter(adapter);

        setOnItemViewClickedListener(new VodItemClickListener(this));

        adapter.clear();

        // 999999996 is the "All Channels" row, 999999997 the favorites row
        if (categoryId == 999999996L) {
            // This filter runs in Java over every stored item, with one category lookup each.
            List<VodUi> vodUis =
                    vodBox.query()
                            .filter(new VodCategoryFilter(this))
                            .build().find();
            adapter.addAll(0, vodUis);
        } else if(categoryId == 999999997L) {
            List<VodUi> vodUis =
                    vodBox.query()
                            .equal(VodUiEntityInfo.inFavoriteProperty, true)
                            .build().find();
            adapter.addAll(0, vodUis);
        } else {
            List<VodUi> vodUis =
                    vodBox.query()
                            .equal(VodUiEntityInfo.categoryKeyProperty, categoryId)
                            .build().find();
            adapter.addAll(0, vodUis);
        }

        // Signals the hosting browse fragment that this page's content is ready.
        getMainFragmentAdapter().getFragmentHost().notifyDataReady(getMainFragmentAdapter());
    }
}
