/*
 * Leanback row view holder for one sub-menu channel row. Its root, number, name, logo and
 * favourite-icon fields are filled by the matching _ViewBinding during construction.
 */
package com.galdavan.arabictv.ui.tv.live.player;

import androidx.leanback.widget.RowPresenter;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galdavan.arabictv.R;

class SubMenuPresenter$ViewHolder extends RowPresenter.ViewHolder {

    @BindView(R.id.sub_menu_channel_root)
    LinearLayout root;
    @BindView(R.id.channel_no)
    TextView channelNo;
    @BindView(R.id.channel_name)
    TextView channelName;
    @BindView(R.id.channel_img)
    ImageView channelImage;
    @BindView(R.id.favorite_icon)
    ImageView favoriteIcon;

    public SubMenuPresenter$ViewHolder(SubMenuPresenter presenter, View view) {
        super(view);
        // Binding must run here, before the presenter's onBindRowViewHolder reads these fields;
        // without it they would be null.
        ButterKnife.bind(this, view);
    }
}
