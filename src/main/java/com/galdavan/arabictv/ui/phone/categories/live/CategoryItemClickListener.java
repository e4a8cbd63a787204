/*
 * Passes a tap on a live category row to the adapter's listener, using the row's current adapter
 * position.
 */
package com.galdavan.arabictv.ui.phone.categories.live;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

final class CategoryItemClickListener implements View.OnClickListener
{
    private PhoneLiveCategoriesAdapter$ViewHolder holder;

    CategoryItemClickListener(PhoneLiveCategoriesAdapter$ViewHolder holder, PhoneLiveCategoriesAdapter adapter)
    {
        this.holder = holder;
    }


    @Override
    public final void onClick(View view)
    {
        // A row that is being removed or is not laid out yet reports NO_POSITION; skip it rather
        // than look up index -1.
        if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) return;
        holder.adapter.listener.onCategoryClick(holder.getAdapterPosition());
    }
}
