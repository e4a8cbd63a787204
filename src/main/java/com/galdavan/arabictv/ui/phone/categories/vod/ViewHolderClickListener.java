package com.galdavan.arabictv.ui.phone.categories.vod;

import android.view.View;

/**
 * Forwards a row tap to the adapter's category listener, passing the row's current adapter
 * position.
 */
final class ViewHolderClickListener implements View.OnClickListener {

    private PhoneVodCategoriesAdapter.ViewHolder holder;

    ViewHolderClickListener(PhoneVodCategoriesAdapter.ViewHolder holder, PhoneVodCategoriesAdapter adapter) {

        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {

        this.holder.adapter.listener.onCategoryClick(this.holder.getAdapterPosition());
    }
}
