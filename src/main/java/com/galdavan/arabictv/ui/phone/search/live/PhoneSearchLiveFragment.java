/*
 * Searches stored live channels by name as the user types. onCreateView binds the views, opens the
 * LiveUi box and ties an empty list to the adapter. onResume subscribes to text changes, and
 * onPause disposes of that subscription. SearchTextConsumer replaces the list contents with each
 * result set. A tap plays the channel, and a long press toggles its favourite flag in the store.
 */
package com.galdavan.arabictv.ui.phone.search.live;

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
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galdavan.arabictv.NewTvAppApplication;
import com.galdavan.arabictv.R;
import com.galdavan.arabictv.data.remote.PanelUrls;
import com.galdavan.arabictv.data.uimodel.LiveUi;
import com.galdavan.arabictv.ui.phone.channels.callback.ChannelActionListener;
import com.galdavan.arabictv.ui.phone.player.PhonePlayerActivity;
import com.jakewharton.rxbinding2.widget.RxTextView;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import io.objectbox.Box;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class PhoneSearchLiveFragment extends Fragment implements ChannelActionListener {

    @BindView(R.id.phone_search_live_et)
    EditText searchEt;

    @BindView(R.id.phone_search_live_rv)
    RecyclerView searchRv;

    Box<LiveUi> liveBox;
    /**
     * This is the same list object the adapter holds. The shown code only clears and refills it
     * and never assigns a new list, which keeps the adapter showing current data.
     */
    ArrayList<LiveUi> liveItems;
    PhoneSearchLiveAdapter adapter;
    private Disposable searchDisposable;

    @Override
    public final void onItemClick(int position) {
        LiveUi liveItem = liveItems.get(position);
        // Type 0 makes the player hide its controls, since only type 1 enables them. -1 is passed
        // as the category position.
        PhonePlayerActivity.start(getActivity(), 0,
                PanelUrls.streamUrl(liveItem), -1, position);
    }

    @Override
    public final void onItemLongClick(int position) {
        LiveUi liveItem = liveItems.get(position);
        // Example: a row at position 2 that is not a favourite becomes one. It is written to the
        // box, the user sees "Added to favorites", and row 2 rebinds with the icon visible.
        liveItem.setInFavorite(!liveItem.isInFavorite());
        liveBox.put(liveItem);
        if (liveItem.isInFavorite()) {
            Snackbar.make(searchRv, "Added to favorites.",
                    Snackbar.LENGTH_SHORT).show();
        } else {
            Snackbar.make(searchRv, "Removed from favorites.",
                    Snackbar.LENGTH_SHORT).show();
        }
        liveItems.set(position, liveItem);
        // Only this row is redrawn, which picks up the new favourite icon state.
        adapter.notifyItemChanged(position);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.phone_search_live_fragment,
                container, false);
        ButterKnife.bind(this, view);
        liveBox = NewTvAppApplication
                .getBoxStore()
                .boxFor(LiveUi.class);
        liveItems = new ArrayList<>();
        adapter = new PhoneSearchLiveAdapter(liveItems, this);
        searchRv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        searchRv.setAdapter(adapter);
        return view;

    }

    @Override
    public void onPause() {
        super.onPause();
        // Disposing here stops debounced results from changing the list while the fragment is
        // paused. onResume builds a new subscription each time, so the field is set before any
        // pause.
        searchDisposable.dispose();
    }

    @Override
    public void onResume() {
        super.onResume();
        // textChanges also emits the current text on subscribe, so returning to the screen reruns
        // the last search. Debounce waits for 500 ms without typing: typing n, e and w quickly
        // runs one query, for new. Debounce delivers on a background scheduler, so observeOn moves
        // results to the main thread before the list and adapter are touched.
        searchDisposable = RxTextView.textChanges(searchEt)
                .debounce(500, TimeUnit.MILLISECONDS)
                .filter(new NonEmptyTextPredicate(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SearchTextConsumer(this));
    }
}
