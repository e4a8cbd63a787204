/*
 * Lists VOD categories from the ObjectBox store in their stored order and records lock changes in
 * two boxes. onCreateView opens both boxes, connects an empty list to the adapter, then fills that
 * list from a query and notifies the adapter. A tap calls onCategoryChecked through the adapter's
 * listener. The category's flag is updated and saved, and then a lock record for it is added or
 * removed, so both boxes describe the same state.
 */
package com.galdavan.arabictv.ui.phone.settings.hidecategories.vod;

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
import com.galdavan.arabictv.data.uimodel.VodCategoryLock;
import com.galdavan.arabictv.data.uimodel.VodCategoryUi;
import com.galdavan.arabictv.data.uimodel.VodCategoryUiEntityInfo;
import com.galdavan.arabictv.ui.phone.settings.callback.OnCategoryCheckedListener;

import io.objectbox.Box;

import java.util.ArrayList;

public class PhoneSettingsVodFragment extends Fragment implements OnCategoryCheckedListener {

    @BindView(R.id.phone_settings_vod_fragment_rv)
    RecyclerView vodSettingsRv;

    /**
     * Opened in onCreateView, so both boxes exist before any row can be tapped.
     */
    private Box<VodCategoryUi> box;
    /**
     * Holds a record for each VOD category locked here. Unlocking removes the record by the
     * category's id.
     */
    private Box<VodCategoryLock> lockBox;
    private PhoneSettingsVodAdapter adapter;
    /**
     * Shared with the adapter and refilled each time the view is created.
     */
    private ArrayList<VodCategoryUi> categories;

    @Override
    public final void onCategoryChecked(int position, boolean isLocked) {
        // The position indexes this list, which is the one the adapter displays.
        final VodCategoryUi category = categories.get(position);
        category.setLocked(isLocked);
        // The category entity is saved first. The lock box is then updated to match the new flag.
        box.put(category);
        // each VOD load rebuilds isLocked from the VodCategoryLock box, as the TV settings write it
        if (isLocked) lockBox.put(new VodCategoryLock(category.getId(), category.getName()));
        else lockBox.remove(category.getId());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.phone_settings_vod_fragment, container, false);
        ButterKnife.bind(this, view);

        box = NewTvAppApplication.getBoxStore().boxFor(VodCategoryUi.class);
        lockBox = NewTvAppApplication.getBoxStore().boxFor(VodCategoryLock.class);

        // The adapter keeps this exact list, so adding to it below is what fills the screen.
        categories = new ArrayList<>();
        adapter = new PhoneSettingsVodAdapter(categories, this);
        vodSettingsRv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        vodSettingsRv.setAdapter(adapter);

        // reserved category ids are left out
        categories.addAll(box.query()
                .notEqual(VodCategoryUiEntityInfo.idAlias, 999999999L)
                .notEqual(VodCategoryUiEntityInfo.idAlias, 999999998L)
                .notEqual(VodCategoryUiEntityInfo.idAlias, 999999997L)
                .notEqual(VodCategoryUiEntityInfo.idAlias, 999999996L)
                .order(VodCategoryUiEntityInfo.orderProperty)
                .build().find());

        // Required because the list changed after setAdapter without any item-level notification.
        adapter.notifyDataSetChanged();

        return view;
    }
}
