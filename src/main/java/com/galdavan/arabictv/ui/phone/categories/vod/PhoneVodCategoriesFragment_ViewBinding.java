/*
 * Generated Butter Knife binder that sets the fragment's list and progress bar fields from its
 * inflated layout; the fragment calls ButterKnife.bind in onCreateView before using either field.
 */
package com.galdavan.arabictv.ui.phone.categories.vod;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdavan.arabictv.R;

public class PhoneVodCategoriesFragment_ViewBinding implements Unbinder {

    @UiThread
    public PhoneVodCategoriesFragment_ViewBinding(
            PhoneVodCategoriesFragment target, View source) {

        // Throws if the layout lacks the id or the view has another type.
        target.vodCategoriesRv = Utils.findRequiredViewAsType(
                source, R.id.phone_vod_categories_rv, "field 'vodCategoriesRv'", RecyclerView.class);
        target.loadingProgressBar = Utils.findRequiredViewAsType(
                source, R.id.phone_vod_categories_loading_pb, "field 'loadingProgressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
    }
}
