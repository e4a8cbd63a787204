/*
 * Draws each page-row header in the browse rail as an optional icon plus a label, and fades
 * headers according to their selection level. onCreateViewHolder inflates the layout and reads the
 * unselected alpha that onSelectLevelChanged uses later, so a holder must be created before its
 * select level changes. onBindViewHolder reads the CategoryHeaderItem type to choose the icon. For
 * the settings row it also attaches a click handler that calls back through the listener field.
 */
package com.galdavan.arabictv.ui.tv.vod.view;

import android.content.Context;
import androidx.leanback.widget.PageRow;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.RowHeaderPresenter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galdavan.arabictv.R;

public class IconHeaderItemPresenter extends RowHeaderPresenter {
    private static final String TAG = IconHeaderItemPresenter.class.getSimpleName();

    private float unselectedAlpha;
    /**
     * Package-visible so HeaderClickListener can reach it; HeaderPresenterSelector passes the main
     * fragment in here.
     */
    SettingsListener listener;

    /**
     * Non-static, so each holder belongs to a presenter instance; ButterKnife.bind fills the two
     * annotated views from the given view.
     */
    public class ViewHolder extends RowHeaderPresenter.ViewHolder {
        @BindView(R.id.header_icon) ImageView headerIcon;
        @BindView(R.id.header_label) TextView headerName;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public IconHeaderItemPresenter(SettingsListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(Presenter.ViewHolder viewHolder, Object item) {
        // Works only for PageRow items whose header is a CategoryHeaderItem, which is what
        // HeaderPresenterSelector routes here; any other item fails these casts.
        PageRow pageRow = (PageRow)item;
        CategoryHeaderItem headerItem = (CategoryHeaderItem)pageRow.getHeaderItem();

        IconHeaderItemPresenter.ViewHolder vh = (IconHeaderItemPresenter.ViewHolder)viewHolder;
        // Type 0 is the favorites row, type 1 the settings row
        if (headerItem.getType() == 0) {
            vh.headerIcon.setImageResource(R.drawable.ic_favorite_red_400_24dp);
            vh.headerIcon.setVisibility(View.VISIBLE);
        } else if (headerItem.getType() == 1) {
            vh.headerIcon.setImageResource(R.drawable.ic_settings_white_24dp);
            vh.headerIcon.setVisibility(View.VISIBLE);
            vh.view.setOnClickListener(new HeaderClickListener(this));
        } else {
            // Category rows get the category text colour and no icon, and GONE lets the label take
            // the icon's space.
            vh.headerName.setTextColor(vh.headerName.getResources().getColor(R.color.live_category_list_text_color));
            vh.headerIcon.setVisibility(View.GONE);
        }
        vh.headerName.setText(headerItem.getName());
    }

    @Override
    public Presenter.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // The unselected alpha comes from the Leanback header fraction resource; base and parent
        // base of 1 return the fraction as written.
        unselectedAlpha = parent.getResources().getFraction(R.fraction.lb_browse_header_unselect_alpha, 1, 1);
        LayoutInflater inflater =
                (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.vod_icon_header_item, null);
        return new IconHeaderItemPresenter.ViewHolder(view);
    }

    @Override
    protected void onSelectLevelChanged(RowHeaderPresenter.ViewHolder holder) {
        // The alpha rises linearly from unselectedAlpha at level 0 to fully opaque at level 1.
        // With an unselectedAlpha of 0.5, a level of 0.4 gives 0.5 + 0.4 × 0.5 = 0.7.
        holder.view.setAlpha(unselectedAlpha + holder.getSelectLevel() * (1f - unselectedAlpha));
    }

    /**
     * Left empty, so no unbind step of the base presenter runs here.
     */
    @Override
    public void onUnbindViewHolder(Presenter.ViewHolder viewHolder) {
    }
}
