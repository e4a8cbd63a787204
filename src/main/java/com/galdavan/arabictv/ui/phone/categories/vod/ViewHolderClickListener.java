/*
 * Forwards a row tap to the adapter's category listener with the row's current adapter position.
 */
package com.galdavan.arabictv.ui.phone.categories.vod;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

final class ViewHolderClickListener implements View.OnClickListener {

    private PhoneVodCategoriesAdapter.ViewHolder holder;

    ViewHolderClickListener(PhoneVodCategoriesAdapter.ViewHolder holder, PhoneVodCategoriesAdapter adapter) {

        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {

        // Ignores taps on a row that has no position, so categories.get is never called with -1.
        if (this.holder.getAdapterPosition() == RecyclerView.NO_POSITION) return;
        this.holder.adapter.listener.onCategoryClick(this.holder.getAdapterPosition());
    }
}
