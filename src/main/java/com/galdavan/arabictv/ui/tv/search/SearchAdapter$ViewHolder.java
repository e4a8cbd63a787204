/*
 * Holds the card, image, title and favourite icon of one search result row, so SearchAdapter can
 * fill them on each bind without looking views up again.
 */
package com.galdavan.arabictv.ui.tv.search;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galdavan.arabictv.R;

public class SearchAdapter$ViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.search_view_card)
    CardView itemCard;
    @BindView(R.id.search_view_img)
    ImageView itemImage;
    @BindView(R.id.search_view_text)
    TextView itemText;
    @BindView(R.id.search_view_icon)
    ImageView itemFavIcon;

    public SearchAdapter$ViewHolder(SearchAdapter adapter, View itemView) {

        super(itemView);
        // Binding runs in the constructor, so the fields are set before onBindViewHolder reads
        // them.
        ButterKnife.bind(this,itemView);
    }
}
