/*
 * Shows the live categories and keeps the list in step with the data loader's loading states.
 * onCreateView builds the views, the shared list and the adapter, and shows the spinner. onResume
 * subscribes a LoadingStateConsumer to the loader's state stream, and onPause drops it along with
 * the loader's own subscriptions, so updates are handled only while the screen is resumed. A tap
 * opens the channels of that category. The menu offers settings, and search only once live data
 * has loaded. Replies from the error screen arrive in onActivityResult.
 */
package com.galdavan.arabictv.ui.phone.categories.live;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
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
import com.galdavan.arabictv.data.uimodel.LiveCategoryUi;
import com.galdavan.arabictv.ui.phone.categories.PhoneCategoriesViewModel;
import com.galdavan.arabictv.ui.phone.categories.listener.CategoryClickListener;
import com.galdavan.arabictv.ui.phone.channels.PhoneChannelsActivity;
import com.galdavan.arabictv.ui.phone.search.PhoneSearchActivity;
import com.galdavan.arabictv.ui.phone.settings.PhoneSettingsActivity;

import java.util.ArrayList;

import io.objectbox.Box;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

public class PhoneLiveCategoriesFragment extends Fragment implements CategoryClickListener
{
    /**
     * Package-private so LoadingStateConsumer can query the box and update the list, adapter,
     * spinner and flags directly.
     */
    Box<LiveCategoryUi> categoryBox;

    private CompositeDisposable disposables;

    PhoneLiveCategoriesAdapter adapter;

    /**
     * Scoped to the host activity, so errorShown and liveLoaded outlive this fragment's view.
     */
    PhoneCategoriesViewModel viewModel;

    ArrayList<LiveCategoryUi> categories;

    @BindView(R.id.phone_live_categories_rv)
    RecyclerView liveCategoriesRv;

    @BindView(R.id.phone_live_categories_loading_pb)
    ProgressBar loadingProgressBar;


    // CategoryClickListener methods
    @Override
    public final void onCategoryClick(int position)
    {
        LiveCategoryUi category = categories.get(position);

        PhoneChannelsActivity.start(getActivity(), category.getName(), 0, category.getId(),
            position);
    }


    // End of CategoryClickListener methods

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Request code 0 is the one LoadingStateConsumer uses for the error screen; other codes
        // and cancelled results are ignored here.
        if (requestCode == 0 && resultCode == Activity.RESULT_OK)
        {
            switch (data.getIntExtra("error_result", -1))
            {
                // Try again: clear errorShown so a new failure can show the screen again, show the
                // spinner, and ask the loader to reload; onResume resubscribes to receive the new
                // states.
                case 1:

                    viewModel.errorShown = false;

                    loadingProgressBar.setVisibility(View.VISIBLE);

                    NewTvAppApplication.getDataLoader().reloadLiveStreams();

                    break;
                // Only logs; errorShown stays true, so later errors open no new error screen.
                case 2:

                    Log.i("ErrorResult", "btn 2");

                    break;
                // An unknown result, or a missing one (default -1), goes to the base class.
                default:
                    super.onActivityResult(requestCode, resultCode, data);
            }
        }
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
    {
        super.onCreateOptionsMenu(menu, inflater);

        inflater.inflate(R.menu.phone_live_categories_menu, menu);
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.phone_live_categories_fragment, container, false);

        ButterKnife.bind(this, view);

        // set has options menu
        setHasOptionsMenu(true);

        viewModel = ViewModelProviders.of(getActivity()).get(PhoneCategoriesViewModel.class);

        // init disposables
        disposables = new CompositeDisposable();

        categoryBox = NewTvAppApplication.getBoxStore().boxFor(LiveCategoryUi.class);

        categories = new ArrayList<>();

        adapter = new PhoneLiveCategoriesAdapter(categories, this);

        liveCategoriesRv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL,
            false));

        liveCategoriesRv.setAdapter(adapter);

        // The spinner stays visible until a state from the loader hides it.
        loadingProgressBar.setVisibility(View.VISIBLE);

        return view;
    }


    @Override
    public void onDestroyView()
    {
        super.onDestroyView();

        // dispose, unlike the clear in onPause, also disposes anything added later; a new
        // container is made with the next view.
        disposables.dispose();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId())
        {
            case R.id.phone_live_categories_settings:

                PhoneSettingsActivity.start(getActivity(), 0);

                return true;

            case R.id.phone_live_categories_search:

                if (!viewModel.liveLoaded)
                {
                    // show a toast message
                    Toast.makeText(getActivity(), "Data not loaded yet.", Toast.LENGTH_SHORT).show();

                    return true;
                }

                PhoneSearchActivity.start(getActivity(), 0);

                return true;
        }

        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onPause()
    {
        super.onPause();

        // dispose all disposables
        disposables.clear();

        // reset loading
        NewTvAppApplication.getDataLoader().clearSubscriptions();
    }


    @Override
    public void onResume()
    {
        super.onResume();

        // observeOn the main thread, because the consumer changes views and the adapter.
        disposables.add(
                NewTvAppApplication.getDataLoader().loadingStates.observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new LoadingStateConsumer(this))
        );
    }
}
