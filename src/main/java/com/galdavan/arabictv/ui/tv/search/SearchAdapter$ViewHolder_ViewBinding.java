/*
 * Looks up the four views of a search_view_item row and assigns them to the view holder's fields.
 * ButterKnife finds this class by adding _ViewBinding to the target's class name. Each lookup
 * throws if its id is missing from the row layout or has another view type, so a layout mismatch
 * fails when the holder is created rather than at bind.
 */
package com.galdavan.arabictv.ui.tv.search;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.galdavan.arabictv.R;

public class SearchAdapter$ViewHolder_ViewBinding implements Unbinder {
    @UiThread
    public SearchAdapter$ViewHolder_ViewBinding(SearchAdapter$ViewHolder target, View source) {
        target.itemCard = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.search_view_card, "field 'itemCard'", CardView.class);
        target.itemImage = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.search_view_img, "field 'itemImage'", ImageView.class);
        target.itemText = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.search_view_text, "field 'itemText'", TextView.class);
        target.itemFavIcon = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.search_view_icon, "field 'itemFavIcon'", ImageView.class);
    }

    @Override
    public void unbind() {
    }
}
