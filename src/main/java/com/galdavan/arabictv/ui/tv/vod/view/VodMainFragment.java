/*
 * Runs the VOD browse screen. onCreate sets up the headers, branding and background, the query for
 * unlocked categories sorted by order, a PageRow fragment factory and the header presenter
 * selector. onResume shows the progress bar and subscribes to the data loader's loading states.
 * Once they report loaded, loadRows installs a fresh rows adapter and subscribes RowsConsumer to
 * the category query. onPause disposes every subscription, so both are rebuilt on the next resume.
 */
package com.galdavan.arabictv.ui.tv.vod.view;

import android.os.Bundle;
import androidx.leanback.app.BackgroundManager;
import androidx.leanback.app.BrowseFragment;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.ListRowPresenter;
import androidx.leanback.widget.PageRow;
import androidx.core.content.ContextCompat;
import android.view.View;

import com.galdavan.arabictv.NewTvAppApplication;
import com.galdavan.arabictv.R;
import com.galdavan.arabictv.data.uimodel.VodCategoryUi;
import com.galdavan.arabictv.data.uimodel.VodCategoryUiEntityInfo;
import com.galdavan.arabictv.ui.tv.settings.SettingsActivity;

import io.objectbox.query.Query;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class VodMainFragment extends BrowseFragment implements SettingsListener {
    private BackgroundManager backgroundManager;
    private io.objectbox.Box<VodCategoryUi> categoryBox;
    private Query<VodCategoryUi>  categoryQuery;
    private io.reactivex.disposables.CompositeDisposable disposables;

    /**
     * Package-visible so RowsConsumer can refill it; a new adapter replaces it on every loadRows.
     */
    ArrayObjectAdapter rowsAdapter;
    /**
     * Set by LoadingStateConsumer once an error screen is showing, and cleared by the activity's
     * retry, so each failure shows the overlay once.
     */
    public boolean errorShown;

    @Override
    public final void openSettings() {
        SettingsActivity.launch(getActivity(), 1);
    }

    public final void loadRows() {
        rowsAdapter = new ArrayObjectAdapter(new ListRowPresenter());
        setAdapter(rowsAdapter);

        // RxQuery emits the query result, and emits again whenever the category box changes. The
        // query runs on the io scheduler and RowsConsumer runs on the main thread.
        disposables.add(io.objectbox.rx.RxQuery.observable(categoryQuery)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RowsConsumer(this)));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setHeadersState(HEADERS_ENABLED);
        setHeadersTransitionOnBackEnabled(true);

        setBrandColor(getResources().getColor(R.color.vod_category_list_color));
        // Leanback's own progress bar is disabled; the activity's bar is used instead.
        getProgressBarManager().disableProgressBar();

        setOnSearchClickedListener(new SearchClickListener(this));

        // Holds back the entrance transition until RowsConsumer starts it after the first rows
        // arrive.
        prepareEntranceTransition();
        categoryBox = NewTvAppApplication.getBoxStore().boxFor(VodCategoryUi.class);
        categoryQuery = categoryBox.query()
                .equal(VodCategoryUiEntityInfo.isLockedProperty, false)
                .order(VodCategoryUiEntityInfo.orderProperty)
                .build();

        disposables = new io.reactivex.disposables.CompositeDisposable();

        backgroundManager = BackgroundManager.getInstance(getActivity());
        backgroundManager.attach(getActivity().getWindow());
        backgroundManager.setColor(ContextCompat.getColor(getActivity(), R.color.vod_channels_list_background_color));
        // Each PageRow header opens a page built by PageRowFragmentFactory, which receives the
        // background manager.
        getMainFragmentRegistry().registerFragment(PageRow.class, new PageRowFragmentFactory(backgroundManager));

        setHeaderPresenterSelector(new HeaderPresenterSelector(this));
    }

    @Override
    public void onPause() {
        super.onPause();

        // clear disposes the subscriptions but keeps the container usable, so onResume can add to
        // it again.
        disposables.clear();
    }

    @Override
    public void onResume() {
        super.onResume();

        ((VodMainActivity) getActivity()).progressBar.setVisibility(View.VISIBLE);
        // The loading-state subscription is added on every resume, after the progress bar is
        // shown, so rows are drawn only once a loaded state arrives.
        disposables.add(NewTvAppApplication.getDataLoader().loadingStates
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoadingStateConsumer(this)));
    }
}
