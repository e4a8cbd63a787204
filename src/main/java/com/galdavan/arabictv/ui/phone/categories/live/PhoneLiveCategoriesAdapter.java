/*
 * Binds a list of live categories to rows. It loads each logo with Glide and passes taps on to a
 * CategoryClickListener. The constructor keeps the caller's ArrayList as is, so the fragment
 * changes that same list and then calls notifyDataSetChanged.
 */
package com.galdavan.arabictv.ui.phone.categories.live;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galdavan.arabictv.R;
import com.galdavan.arabictv.data.remote.PanelUrls;
import com.galdavan.arabictv.data.uimodel.LiveCategoryUi;
import com.galdavan.arabictv.ui.phone.categories.listener.CategoryClickListener;

import java.util.ArrayList;

public final class PhoneLiveCategoriesAdapter extends RecyclerView.Adapter
{
    private ArrayList<LiveCategoryUi> categories;

    /**
     * Package-private so the row click listener can reach it through the holder.
     */
    CategoryClickListener listener;


    public PhoneLiveCategoriesAdapter(ArrayList<LiveCategoryUi> categories, CategoryClickListener listener)
    {
        this.categories = categories;

        this.listener = listener;
    }


    @Override
    public final int getItemCount()
    {
        return categories.size();
    }


    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        PhoneLiveCategoriesAdapter$ViewHolder viewHolder = (PhoneLiveCategoriesAdapter$ViewHolder) holder;

        LiveCategoryUi category = categories.get(position);

        // the favorites category shows a fixed icon instead of a loaded logo
        if(category.getId() == 999999997L)
        {
            viewHolder.categoryLogo.setImageResource(R.drawable.ic_favorite_red_800_24dp);
        }
        else
        {
            // Every other category builds its image URL from its id, and a placeholder shows while
            // the image loads. Glide cancels an earlier request on the same ImageView, so a
            // recycled row does not end up with another category's logo.
            Glide.with(viewHolder.categoryLogo.getContext())
                    .load(PanelUrls.imageUrl(String.valueOf(category.getId())))
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.choose_screen_image_live))
                    .into(viewHolder.categoryLogo);
        }

        viewHolder.categoryName.setText(category.getName());
    }


    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // attachToRoot is false because the RecyclerView adds the row itself; parent is still
        // passed so the item layout's layout params are applied.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.phone_category_item, parent, false);

        return new PhoneLiveCategoriesAdapter$ViewHolder(this, view);
    }
}
