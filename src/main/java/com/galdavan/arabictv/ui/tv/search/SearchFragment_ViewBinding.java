/*
 * When ButterKnife.bind(this, view) runs in onCreateView, this class assigns the search field and
 * result list from search_view to SearchFragment. Each lookup throws if its id is missing or has
 * another view type; unbind does nothing.
 */
package com.galdavan.arabictv.ui.tv.search;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;

import com.galdavan.arabictv.R;

public class SearchFragment_ViewBinding implements Unbinder {
    @UiThread
    public SearchFragment_ViewBinding(SearchFragment target, View source) {
        target.searchEt = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", EditText.class);
        target.resultRv = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.search_result_rv, "field 'resultRv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
    }
}
