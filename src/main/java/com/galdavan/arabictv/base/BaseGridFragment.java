/*
 * Lets a Leanback BrowseFragment host a vertical grid as one of its pages. Once its view exists,
 * the fragment creates the grid holder from the presenter, adds it to a plain FrameLayout, binds
 * the adapter and notifies the host. setGridPresenter and setAdapter must be called before the
 * view is created, and setOnItemViewClickedListener after setGridPresenter, since each reads the
 * presenter field. onDestroyView unbinds the grid but keeps presenter and adapter for a later
 * view.
 */
package com.galdavan.arabictv.base;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.leanback.app.BrowseFragment;
import androidx.leanback.widget.ObjectAdapter;
import androidx.leanback.widget.OnItemViewClickedListener;
import androidx.leanback.widget.VerticalGridPresenter;

/**
 * A page of a BrowseFragment that shows its adapter in a vertical grid.
 */
public class BaseGridFragment extends Fragment implements BrowseFragment.MainFragmentAdapterProvider {
    /**
     * Created once per fragment; the host gets it through getMainFragmentAdapter and is handed it
     * back in notifyViewCreated.
     */
    private final BrowseFragment.MainFragmentAdapter<BaseGridFragment> mainFragmentAdapter =
            new BrowseFragment.MainFragmentAdapter<>(this);
    private VerticalGridPresenter gridPresenter;
    private VerticalGridPresenter.ViewHolder gridViewHolder;
    private ObjectAdapter adapter;

    @Override
    public BrowseFragment.MainFragmentAdapter getMainFragmentAdapter() {
        return mainFragmentAdapter;
    }

    public void setGridPresenter(VerticalGridPresenter gridPresenter) {
        this.gridPresenter = gridPresenter;
    }

    public void setAdapter(ObjectAdapter adapter) {
        this.adapter = adapter;
    }

    public void setOnItemViewClickedListener(OnItemViewClickedListener listener) {
        gridPresenter.setOnItemViewClickedListener(listener);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // An empty FrameLayout serves as the dock; the grid view is only added in onViewCreated.
        return new FrameLayout(getActivity());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ViewGroup gridDock = (ViewGroup) view;
        gridViewHolder = gridPresenter.onCreateViewHolder(gridDock);
        gridDock.addView(gridViewHolder.view);
        gridPresenter.onBindViewHolder(gridViewHolder, adapter);
        // Tells the owning BrowseFragment, through the host it set on this adapter, that the
        // page's view now exists.
        mainFragmentAdapter.getFragmentHost().notifyViewCreated(mainFragmentAdapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        gridPresenter.onUnbindViewHolder(gridViewHolder);
        // Dropped because it refers to the destroyed view; onViewCreated makes a new holder.
        gridViewHolder = null;
    }
}
