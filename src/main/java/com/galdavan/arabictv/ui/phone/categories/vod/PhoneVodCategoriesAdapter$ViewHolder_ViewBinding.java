/*
 * Generated Butter Knife binder that fills a category row holder's logo and name fields from the
 * row view by id.
 */
package com.galdavan.arabictv.ui.phone.categories.vod;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdavan.arabictv.R;

public class PhoneVodCategoriesAdapter$ViewHolder_ViewBinding implements Unbinder {

    @UiThread
    public PhoneVodCategoriesAdapter$ViewHolder_ViewBinding(
            PhoneVodCategoriesAdapter.ViewHolder target, View source
    ) {

        // findRequiredViewAsType throws if the id is missing from the layout or the view has
        // another type, so the item layout must keep both ids.
        target.categoryLogo = Utils.findRequiredViewAsType(
                source, R.id.phone_category_logo, "field 'categoryLogo'", ImageView.class);
        target.categoryName = Utils.findRequiredViewAsType(
                source, R.id.phone_category_name, "field 'categoryName'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
