/*
 * Shows the vod categories as a list of rows, each with an icon and a name, and passes taps back
 * through the listener by adapter position. It holds the same list object the fragment fills, so
 * the fragment edits that list and calls notifyDataSetChanged rather than handing over a new one.
 */
package com.galdavan.arabictv.ui.phone.categories.vod;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galdavan.arabictv.R;
import com.galdavan.arabictv.data.uimodel.VodCategoryUi;
import com.galdavan.arabictv.ui.phone.categories.listener.CategoryClickListener;

import java.util.ArrayList;

public final class PhoneVodCategoriesAdapter
        extends RecyclerView.Adapter<PhoneVodCategoriesAdapter.ViewHolder> {

    CategoryClickListener listener;
    /**
     * Same ArrayList instance as the fragment's categories field; replacing either reference would
     * break the link between them.
     */
    private ArrayList<VodCategoryUi> items;

    public PhoneVodCategoriesAdapter(ArrayList<VodCategoryUi> items, CategoryClickListener listener) {

        this.items = items;
        this.listener = listener;
    }

    @NonNull
    @Override
    public PhoneVodCategoriesAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.phone_category_item, parent, false);
        return new PhoneVodCategoriesAdapter.ViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(@NonNull PhoneVodCategoriesAdapter.ViewHolder holder, int position) {

        // Rows are recycled, so the image is set on both branches to overwrite whatever the
        // previous row showed.
        VodCategoryUi category = items.get(position);
        // The favorites entry gets a heart icon
        if (category.getId() == 999999997L) {
            holder.categoryLogo.setImageResource(R.drawable.ic_favorite_red_800_24dp);
        } else
            holder.categoryLogo.setImageResource(R.drawable.choose_screen_image_live);

        holder.categoryName.setText(category.getName());
    }

    @Override
    public int getItemCount() {

        return items.size();
    }

    /**
     * Keeps the adapter reference so the click listener can reach the category listener at click
     * time.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        final PhoneVodCategoriesAdapter adapter;
        @BindView(R.id.phone_category_logo)
        ImageView categoryLogo;
        @BindView(R.id.phone_category_name)
        TextView categoryName;

        public ViewHolder(PhoneVodCategoriesAdapter adapter, View itemView) {

            super(itemView);
            this.adapter = adapter;
            ButterKnife.bind(this, itemView);
            // One click listener per holder, created once; it reads the current position when
            // tapped rather than storing the bound position.
            itemView.setOnClickListener(new ViewHolderClickListener(this, adapter));
        }
    }
}
