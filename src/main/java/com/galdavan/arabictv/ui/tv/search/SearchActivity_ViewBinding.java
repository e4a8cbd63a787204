/*
 * ButterKnife.bind(activity) creates this class by reflection; it finds the fragment container and
 * assigns it to SearchActivity.container. findRequiredViewAsType throws if the id is missing or
 * has another view type.
 */
package com.galdavan.arabictv.ui.tv.search;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;

import com.galdavan.arabictv.R;

public class SearchActivity_ViewBinding implements Unbinder {

    @UiThread
    public SearchActivity_ViewBinding(SearchActivity target, View source) {
        target.container = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.search_fragment_container, "field 'container'", FrameLayout.class);
    }

    /**
     * unbind does nothing here, so the field keeps its view.
     */
    @Override
    public void unbind() {
    }
}
