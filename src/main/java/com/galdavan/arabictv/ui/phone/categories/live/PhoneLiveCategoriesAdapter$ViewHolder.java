package com.galdavan.arabictv.ui.phone.categories.live;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galdavan.arabictv.R;

/**
 * Row holder for the live list: binds the logo and name views by id and gives each row one click
 * listener. It keeps the adapter so that listener can reach the adapter's CategoryClickListener.
 */
class PhoneLiveCategoriesAdapter$ViewHolder extends RecyclerView.ViewHolder
{
    final PhoneLiveCategoriesAdapter adapter;

    @BindView(R.id.phone_category_logo)
    ImageView categoryLogo;

    @BindView(R.id.phone_category_name)
    TextView categoryName;


    public PhoneLiveCategoriesAdapter$ViewHolder(PhoneLiveCategoriesAdapter adapter, View itemView)
    {
        super(itemView);

        this.adapter = adapter;

        ButterKnife.bind(this, itemView);

        // Set once here rather than on every bind, because the listener reads the position only at
        // click time.
        itemView.setOnClickListener(new CategoryItemClickListener(this, adapter));
    }
}
