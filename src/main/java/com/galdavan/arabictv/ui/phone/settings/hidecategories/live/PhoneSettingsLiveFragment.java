/*
 * Lists live categories from the ObjectBox store in their stored order and saves the lock changes
 * made on that list. onCreateView binds the views, opens the box and gives an empty list to the
 * adapter, then fills that same list from a query and notifies the adapter. A tapped row reaches
 * onCategoryChecked through the adapter's listener. That method updates the matching entity and
 * writes it back with put.
 */
package com.galdavan.arabictv.ui.phone.settings.hidecategories.live;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galdavan.arabictv.NewTvAppApplication;
import com.galdavan.arabictv.R;
import com.galdavan.arabictv.data.uimodel.LiveCategoryUi;
import com.galdavan.arabictv.data.uimodel.LiveCategoryUiEntityInfo;
import com.galdavan.arabictv.ui.phone.settings.callback.OnCategoryCheckedListener;

import io.objectbox.Box;

import java.util.ArrayList;

public class PhoneSettingsLiveFragment extends Fragment implements OnCategoryCheckedListener {

    @BindView(R.id.phone_settings_fragment_rv)
    RecyclerView settingsRv;

    /**
     * Opened in onCreateView, so onCategoryChecked can only work after the view has been created.
     */
    private Box<LiveCategoryUi> box;
    private PhoneSettingsLiveAdapter adapter;
    /**
     * Shared with the adapter and rebuilt each time the view is created.
     */
    private ArrayList<LiveCategoryUi> categories;

    @Override
    public final void onCategoryChecked(int position, boolean isLocked) {
        // The position indexes the shared list, so it refers to the same entity the tapped row
        // shows.
        final LiveCategoryUi category = categories.get(position);
        category.setLocked(isLocked);
        // A put on an entity whose id already exists overwrites the stored record, so the new flag
        // is persisted.
        box.put(category);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.phone_settings_fragment, container, false);
        ButterKnife.bind(this, view);

        box = NewTvAppApplication.getBoxStore().boxFor(LiveCategoryUi.class);

        // The adapter holds this exact list, so the additions below are what fill the rows.
        categories = new ArrayList<>();
        adapter = new PhoneSettingsLiveAdapter(categories, this);
        settingsRv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        settingsRv.setAdapter(adapter);

        // reserved category ids are left out
        categories.addAll(box.query().
                notEqual(LiveCategoryUiEntityInfo.idProperty, 999999999L)
                .notEqual(LiveCategoryUiEntityInfo.idProperty, 999999998L)
                .notEqual(LiveCategoryUiEntityInfo.idProperty, 999999997L)
                .notEqual(LiveCategoryUiEntityInfo.idProperty, 999999996L)
                .order(LiveCategoryUiEntityInfo.orderProperty)
                .build().find());

        // This call is needed because the rows were added after setAdapter and no per-item change
        // was signalled.
        adapter.notifyDataSetChanged();

        return view;
    }
}
