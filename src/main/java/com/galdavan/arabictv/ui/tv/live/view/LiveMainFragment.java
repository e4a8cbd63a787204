/*
 * Top-level live TV browse screen: a header rail of categories with one channel grid page per
 * selected header. onCreate builds a query for unlocked categories sorted by their order property,
 * sets up the background, header presenters and the PageRow page factory, and installs the empty
 * rows adapter. Each onResume subscribes to that query on an io thread, delivering results on the
 * main thread to ChannelsLoadedConsumer, which refills rowsAdapter; onPause and onDestroyView
 * clear the subscription.
 */
package com.galdavan.arabictv.ui.tv.live.view;

import android.os.Bundle;
import androidx.leanback.app.BackgroundManager;
import androidx.leanback.app.BrowseFragment;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.ListRowPresenter;
import androidx.leanback.widget.PageRow;
import androidx.core.content.ContextCompat;

import com.galdavan.arabictv.NewTvAppApplication;
import com.galdavan.arabictv.R;
import com.galdavan.arabictv.data.uimodel.LiveCategoryUi;
import com.galdavan.arabictv.data.uimodel.LiveCategoryUiEntityInfo;
import com.galdavan.arabictv.ui.tv.search.SearchActivity;
import com.galdavan.arabictv.ui.tv.settings.SettingsActivity;

import io.objectbox.Box;
import io.objectbox.query.Query;
import io.objectbox.rx.RxQuery;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class LiveMainFragment extends BrowseFragment implements HeaderActionListener {

    /**
     * Shared with CategoryFragmentFactory, which clears its drawable whenever a page is created.
     */
    private BackgroundManager backgroundManager;
    private CompositeDisposable disposables;
    private Box<LiveCategoryUi> categoryBox;
    private Query<LiveCategoryUi> categoryQuery;
    /**
     * Rows of the header rail, rebuilt by ChannelsLoadedConsumer on every query result.
     */
    ArrayObjectAdapter rowsAdapter;

    @Override
    public final void openSettings() {
        SettingsActivity.launch(getActivity(), 0);
    }

    @Override
    public final void openSearch() {
        SearchActivity.start(getActivity(), 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.disposables = new CompositeDisposable();
        categoryBox = NewTvAppApplication.getBoxStore().boxFor(LiveCategoryUi.class);
        // RxQuery emits this query's current result on subscribe and again when the stored data
        // changes.
        categoryQuery = categoryBox
                .query()
                .equal(LiveCategoryUiEntityInfo.isLockedProperty, false)
                .order(LiveCategoryUiEntityInfo.orderProperty).build();

        setHeadersState(HEADERS_ENABLED);
        setHeadersTransitionOnBackEnabled(true);
        setBrandColor(getResources().getColor(R.color.live_category_list_background_color));
        getProgressBarManager().disableProgressBar();
        setOnSearchClickedListener(new SearchToolbarClickListener(this));
        // Prepared before any rows exist; ChannelsLoadedConsumer starts the transition on the
        // first load.
        this.prepareEntranceTransition();
        this.backgroundManager = BackgroundManager.getInstance(getActivity());
        this.backgroundManager.attach(getActivity().getWindow());
        this.backgroundManager.setColor(ContextCompat.getColor(getActivity(), R.color.live_channels_list_background_color));

        setHeaderPresenterSelector(new HeaderPresenterSelector(this));
        // Every PageRow header gets its page from this factory.
        getMainFragmentRegistry().registerFragment(PageRow.class, new CategoryFragmentFactory(this.backgroundManager));

        rowsAdapter = new ArrayObjectAdapter(new ListRowPresenter());
        setAdapter(rowsAdapter);
    }

    @Override
    public void onDestroyView() {
        // clear() keeps the composite for a view rebuilt without onCreate. Setting firstLoad again
        // makes the next instance select the start row and run the entrance transition.
        disposables.clear();
        NewTvAppApplication.getDataLoader().firstLoad = true;
        super.onDestroyView();
    }


    @Override
    public void onPause() {
        super.onPause();
        // Stops results while paused; onResume subscribes again, so subscriptions don't pile up.
        disposables.clear();
    }


    @Override
    public void onResume() {
        super.onResume();
        disposables.add(RxQuery.observable(categoryQuery)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChannelsLoadedConsumer(this)));
    }
}
