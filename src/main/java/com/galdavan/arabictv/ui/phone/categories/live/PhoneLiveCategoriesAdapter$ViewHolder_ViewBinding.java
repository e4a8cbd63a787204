/*
 * Looks up the row's logo and name views by id and assigns them to the holder's fields.
 * findRequiredViewAsType fails when a view is missing or has the wrong type. unbind leaves the
 * fields as they are.
 */
package com.galdavan.arabictv.ui.phone.categories.live;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdavan.arabictv.R;

public class PhoneLiveCategoriesAdapter$ViewHolder_ViewBinding implements Unbinder
{
    @UiThread
    public PhoneLiveCategoriesAdapter$ViewHolder_ViewBinding(PhoneLiveCategoriesAdapter$ViewHolder holder, View view)
    {
        holder.categoryLogo = Utils.findRequiredViewAsType(view, R.id.phone_category_logo, "field 'categoryLogo'", ImageView.class);

        holder.categoryName = Utils.findRequiredViewAsType(view, R.id.phone_category_name, "field 'categoryName'", TextView.class);
    }


    @Override
    public void unbind()
    {

    }
}
