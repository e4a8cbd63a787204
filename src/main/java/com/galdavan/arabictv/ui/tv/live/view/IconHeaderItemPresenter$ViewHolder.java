/*
 * View holder for one header of the live category rail, holding the icon and label views from the
 * icon_header_item layout.
 */
package com.galdavan.arabictv.ui.tv.live.view;

import androidx.leanback.widget.RowHeaderPresenter;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galdavan.arabictv.R;

public class IconHeaderItemPresenter$ViewHolder extends RowHeaderPresenter.ViewHolder {

    @BindView(R.id.header_icon)
    ImageView headerIcon;
    @BindView(R.id.header_label)
    TextView headerName;

    public IconHeaderItemPresenter$ViewHolder(IconHeaderItemPresenter iconHeaderItemPresenter, View view) {
        super(view);
        // ButterKnife.bind fills headerIcon and headerName through the matching _ViewBinding
        // class; a layout missing either id fails here.
        ButterKnife.bind(this, view);

    }
}
