/*
 * Assigns the fragment's RecyclerView and progress bar from the inflated view by id.
 * findRequiredViewAsType fails when an id is missing or its view has the wrong type. unbind does
 * nothing, so the fields keep their views after the view is destroyed.
 */
package com.galdavan.arabictv.ui.phone.categories.live;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdavan.arabictv.R;

public class PhoneLiveCategoriesFragment_ViewBinding implements Unbinder
{
    @UiThread
    public PhoneLiveCategoriesFragment_ViewBinding(PhoneLiveCategoriesFragment fragment, View view)
    {
        fragment.liveCategoriesRv = Utils.findRequiredViewAsType(view, R.id.phone_live_categories_rv, "field 'liveCategoriesRv'",
                RecyclerView.class);

        fragment.loadingProgressBar = Utils.findRequiredViewAsType(view, R.id.phone_live_categories_loading_pb, "field 'loadingProgressBar'",
                ProgressBar.class);
    }


    @Override
    public void unbind()
    {

    }
}
