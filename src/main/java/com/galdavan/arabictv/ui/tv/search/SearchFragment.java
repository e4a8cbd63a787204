/*
 * Search screen: typing in the field queries the local ObjectBox store of live channels by name
 * and shows the matches in a horizontal list. onCreate creates the shared results list and the
 * adapter once. onCreateView binds the views and subscribes a debounced text stream, and
 * SearchTextListener uses it to refill results in place. A click opens the live player for the
 * channel and closes the activity; a long press toggles and saves its favourite flag.
 */
package com.galdavan.arabictv.ui.tv.search;

import android.app.Fragment;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galdavan.arabictv.NewTvAppApplication;
import com.galdavan.arabictv.R;
import com.galdavan.arabictv.data.uimodel.LiveUi;
import com.galdavan.arabictv.ui.tv.live.player.LivePlayerActivity;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class SearchFragment extends Fragment implements ItemActionListener {

    @BindView(R.id.search_et)
    EditText searchEt;
    @BindView(R.id.search_result_rv)
    RecyclerView resultRv;
    ArrayList<LiveUi> results;
    io.objectbox.Box<LiveUi> box;
    SearchAdapter adapter;
    private io.reactivex.disposables.Disposable searchDisposable;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Box of LiveUi entities, read by SearchTextListener and written back on long press.
        box = NewTvAppApplication.getBoxStore().boxFor(LiveUi.class);
        // The adapter keeps this same list, so results is refilled in place and never reassigned.
        results = new ArrayList<>();
        adapter = new SearchAdapter(results, this);


    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,@Nullable ViewGroup container,Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.search_view, container, false);
        ButterKnife.bind(this, view);
        searchEt.setOnEditorActionListener(new SearchEditorListener(this));

        // The horizontal orientation lays the cards out in a single row.
        resultRv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        resultRv.setAdapter(adapter);
        // Run the search once typing has paused for a second
        searchDisposable = com.jakewharton.rxbinding2.widget.RxTextView.textChanges(searchEt)
                .debounce(1000, TimeUnit.MILLISECONDS)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new SearchTextListener(this));
        return view;
    }

    @Override
    public void onDestroyView() {
        // onCreateView subscribes again for the next view.
        searchDisposable.dispose();
        super.onDestroyView();
    }

    @Override
    public final void onItemClick(int position) {
        // The position comes from the listener bound with the row, so it indexes the current
        // results.
        LiveUi item = results.get(position);
        LivePlayerActivity.startLiveFromId(getActivity(), 999999996L, 3, item.getId());
        // Finishing the activity closes the search screen behind the player.
        getActivity().finish();
    }

    @Override
    public final void onItemLongClick(int position) {
        // A position of -1 is ignored and never used as a list index.
        if (position != -1) {
            final LiveUi item = results.get(position);
            // The flag flips in memory and box.put writes the same entity back to ObjectBox.
            // notifyItemChanged then rebinds only that row, so its icon matches the new state.
            item.setInFavorite(!item.isInFavorite());
            box.put(item);
            if (item.isInFavorite())
                Toast.makeText(getActivity(), "Added to favorites", Toast.LENGTH_SHORT).show();
            else
                Toast.makeText(getActivity(), "Removed From favorites", Toast.LENGTH_SHORT).show();
            adapter.notifyItemChanged(position);
        }
    }

}
