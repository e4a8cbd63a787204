/*
 * Phone screen that lists vod categories and opens the channel list for a tapped one. On resume it
 * subscribes to the data loader's loading states, and LoadingStateConsumer fills the list or shows
 * the error screen; on pause it drops that subscription. The error screen's result returns here,
 * where retry resets the shared error flag and asks the loader to reload vod streams. Shared state
 * lives in the activity-scoped view model: errorShown allows one error screen at a time and
 * liveLoaded gates search.
 */
package com.galdavan.arabictv.ui.phone.categories.vod;

import android.app.Activity;
import androidx.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galdavan.arabictv.NewTvAppApplication;
import com.galdavan.arabictv.R;
import com.galdavan.arabictv.data.uimodel.VodCategoryUi;
import com.galdavan.arabictv.ui.phone.categories.PhoneCategoriesViewModel;
import com.galdavan.arabictv.ui.phone.categories.listener.CategoryClickListener;
import com.galdavan.arabictv.ui.phone.channels.PhoneChannelsActivity;
import com.galdavan.arabictv.ui.phone.search.PhoneSearchActivity;
import com.galdavan.arabictv.ui.phone.settings.PhoneSettingsActivity;

import java.util.ArrayList;

import io.objectbox.Box;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

public class PhoneVodCategoriesFragment extends Fragment implements CategoryClickListener {

    /**
     * Scoped to the host activity, so its flags are shared with any other fragment of the same
     * activity that asks for PhoneCategoriesViewModel.
     */
    PhoneCategoriesViewModel viewModel;
    @BindView(R.id.phone_vod_categories_rv)
    RecyclerView vodCategoriesRv;
    @BindView(R.id.phone_vod_categories_loading_pb)
    ProgressBar loadingProgressBar;
    Box<VodCategoryUi> vodCategoryBox;
    ArrayList<VodCategoryUi> categories;
    PhoneVodCategoriesAdapter adapter;
    private CompositeDisposable disposables;

    @Override
    public void onCategoryClick(int position) {

        // Passes type 1, which makes PhoneChannelsActivity show the vod channel fragment for this
        // category id.
        VodCategoryUi category = categories.get(position);
        PhoneChannelsActivity.start(
                getActivity(), category.getName(), 1, category.getId(), position);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Request code 0 is the one LoadingStateConsumer uses when opening the error screen; other
        // codes or a non-OK result are ignored.
        if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
            switch (data.getIntExtra("error_result", -1)) {
                case 1:
                    // First button: retry loading
                    viewModel.errorShown = false;
                    loadingProgressBar.setVisibility(View.VISIBLE);
                    NewTvAppApplication.getDataLoader().reloadVodStreams();
                    break;
                case 2:
                    Log.i("ErrorResult", "btn 2");
                    break;
                default:
                    super.onActivityResult(requestCode, resultCode, data);
                    break;
            }
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        super.onCreateOptionsMenu(menu, inflater);
        // Reuses the live categories menu, whose search and settings ids onOptionsItemSelected
        // handles.
        inflater.inflate(R.menu.phone_live_categories_menu, menu);
    }

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState
    ) {

        View view = inflater.inflate(R.layout.phone_vod_categories_fragment, container, false);
        ButterKnife.bind(this, view);
        setHasOptionsMenu(true);
        viewModel = ViewModelProviders.of(getActivity()).get(PhoneCategoriesViewModel.class);
        disposables = new CompositeDisposable();
        vodCategoryBox = NewTvAppApplication.getBoxStore().boxFor(VodCategoryUi.class);
        // The list starts empty; the adapter holds this same instance and LoadingStateConsumer
        // fills it.
        categories = new ArrayList<>();
        adapter = new PhoneVodCategoriesAdapter(categories, this);
        vodCategoriesRv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        vodCategoriesRv.setAdapter(adapter);
        // Stays visible until LoadingStateConsumer sees loading finish or fail.
        loadingProgressBar.setVisibility(View.VISIBLE);
        return view;
    }

    @Override
    public void onDestroyView() {

        super.onDestroyView();
        // Disposed here, while onPause only clears it, because onCreateView builds a new container
        // for the next view.
        disposables.dispose();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        boolean result;
        switch (item.getItemId()) {
            case R.id.phone_live_categories_search:
                // Search is blocked until a successful load has set liveLoaded, and a toast is
                // shown instead.
                if (viewModel.liveLoaded) {
                    PhoneSearchActivity.start(getActivity(), 1);
                } else
                    Toast.makeText(getActivity(), "Data not loaded yet.", Toast.LENGTH_SHORT).show();
                result = true;
                break;
            case R.id.phone_live_categories_settings:
                PhoneSettingsActivity.start(getActivity(), 1);
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }
        return result;
    }

    @Override
    public void onPause() {

        super.onPause();
        // Clearing rather than disposing keeps the container usable for the subscription added
        // again in onResume.
        disposables.clear();
        NewTvAppApplication.getDataLoader().clearSubscriptions();
    }

    @Override
    public void onResume() {

        super.onResume();
        // Observed on the main thread because the consumer touches views and the adapter.
        disposables.add(NewTvAppApplication
                              .getDataLoader()
                              .loadingStates.observeOn(AndroidSchedulers.mainThread())
                              .subscribe(new LoadingStateConsumer(this)));
    }
}
