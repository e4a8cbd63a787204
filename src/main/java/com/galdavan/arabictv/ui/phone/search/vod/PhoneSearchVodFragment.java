/*
 * Searches stored VOD entries by name as the user types and lists the matches; a tap opens the
 * player and a long press toggles the favorite. onCreateView creates the boxes, the list and the
 * adapter, onResume subscribes to the search field, and onPause disposes that subscription. The
 * adapter, SearchTextConsumer and the click handlers all share vodList, so adapter positions index
 * straight into it.
 */
package com.galdavan.arabictv.ui.phone.search.vod;

import android.os.Bundle;
import androidx.annotation.NonNull;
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
import com.galdavan.arabictv.data.uimodel.VodFavorite;
import com.galdavan.arabictv.data.uimodel.VodUi;
import com.galdavan.arabictv.ui.phone.channels.callback.ChannelActionListener;
import com.galdavan.arabictv.ui.phone.player.PhonePlayerActivity;
import com.jakewharton.rxbinding2.widget.RxTextView;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import io.objectbox.Box;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class PhoneSearchVodFragment
    extends Fragment
    implements ChannelActionListener {
  /**
   * adapter, vodList and vodBox are package-visible so SearchTextConsumer can query the box,
   * refill the list and refresh the adapter.
   */
  PhoneSearchVodAdapter adapter;
  @BindView(R.id.phone_search_vod_et)
  EditText searchEt;
  @BindView(R.id.phone_search_vod_rv)
  RecyclerView searchRv;
  private Disposable searchSubscription;
  ArrayList<VodUi> vodList;
  Box<VodUi> vodBox;
  private Box<VodFavorite> favoriteBox;

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.phone_search_vod_fragment, container, false);
    ButterKnife.bind(this, view);
    vodBox = NewTvAppApplication.getBoxStore().boxFor(VodUi.class);
    favoriteBox = NewTvAppApplication.getBoxStore().boxFor(VodFavorite.class);
    vodList = new ArrayList<>();
    // The adapter gets this same list object, so later edits to vodList show up after a notify
    // call.
    adapter = new PhoneSearchVodAdapter(vodList, this);
    searchRv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
    searchRv.setAdapter(adapter);
    return view;
  }

  @Override
  public void onItemClick(int position) {
    VodUi vodUi = vodList.get(position);
    PhonePlayerActivity
        .start(getActivity(), 1, PanelUrls.streamUrl(vodUi), -1, position);
  }

  @Override
  public void onItemLongClick(int position) {
    VodUi vodUi = vodList.get(position);
    // The flag is flipped on the entity and saved to vodBox. A VodFavorite record keyed by the VOD
    // id is then added or removed to match.
    vodUi.setInFavorite(!vodUi.isInFavorite());
    vodBox.put(vodUi);
    if (vodUi.isInFavorite()) {
      Snackbar.make(searchRv, "Added to favorites.", Snackbar.LENGTH_SHORT).show();
      favoriteBox.put(new VodFavorite(vodUi.getId(), vodUi.getName()));
    } else {
      Snackbar.make(searchRv, "Removed from favorites.", Snackbar.LENGTH_SHORT).show();
      favoriteBox.remove(vodUi.getId());
    }
    // This puts back the same object. notifyItemChanged rebinds only this row, so its favorite
    // icon updates.
    vodList.set(position, vodUi);
    adapter.notifyItemChanged(position);
  }

  @Override
  public void onPause() {
    super.onPause();
    // Stops searching while the fragment is paused; onResume creates a fresh subscription each
    // time.
    searchSubscription.dispose();
  }

  @Override
  public void onResume() {
    super.onResume();
    // Search once typing pauses for 500 ms, skipping empty text
    searchSubscription =
        RxTextView.textChanges(searchEt).debounce(500L, TimeUnit.MILLISECONDS)
            .filter(new NonEmptySearchFilter(this))
            .observeOn(AndroidSchedulers.mainThread()).subscribe(new SearchTextConsumer(this));
  }
}
