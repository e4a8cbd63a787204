/*
 * Fills the search fragment's text field and result list from its inflated layout when
 * ButterKnife.bind runs in onCreateView. Each lookup raises an error naming the field if the id is
 * absent or the view has another type.
 */
package com.galdavan.arabictv.ui.phone.search.live;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdavan.arabictv.R;

public class PhoneSearchLiveFragment_ViewBinding implements Unbinder {

    @UiThread
    public PhoneSearchLiveFragment_ViewBinding(PhoneSearchLiveFragment target, View source) {
        target.searchEt = Utils.findRequiredViewAsType(source, R.id.phone_search_live_et, "field 'searchEt'", EditText.class);
        target.searchRv = Utils.findRequiredViewAsType(source, R.id.phone_search_live_rv, "field 'searchRv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
    }
}
