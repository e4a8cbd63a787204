/*
 * Draws each header of the live category rail as an optional icon plus label, and fades the label
 * by selection level. The header id picks the look: three fixed ids get an icon and a highlight
 * color, two of them also open settings or search through the action listener, and every other id
 * shows only the label in the list text color. onSelectLevelChanged uses the alpha read in
 * onCreateViewHolder.
 */
package com.galdavan.arabictv.ui.tv.live.view;

import android.content.Context;
import androidx.leanback.widget.PageRow;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.RowHeaderPresenter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galdavan.arabictv.R;

public class IconHeaderItemPresenter extends RowHeaderPresenter {
    private static final String TAG = IconHeaderItemPresenter.class.getSimpleName();

    /**
     * Label alpha at select level 0, read in onCreateViewHolder and shared by all holders of this
     * presenter.
     */
    private float unselectedAlpha;
    HeaderActionListener actionListener;

    public IconHeaderItemPresenter(HeaderActionListener actionListener) {
        this.actionListener = actionListener;
    }

    @Override
    public void onBindViewHolder(Presenter.ViewHolder holder, Object item) {
        // Items must be PageRows whose header is a CategoryHeaderItem, as ChannelsLoadedConsumer
        // adds; other rows fail these casts.
        CategoryHeaderItem headerItem = (CategoryHeaderItem)((PageRow) item).getHeaderItem();

        IconHeaderItemPresenter$ViewHolder iconHeaderViewHolder = (IconHeaderItemPresenter$ViewHolder) holder;
        // Every branch sets the text color and icon visibility, because a holder may be rebound
        // after showing another header.
        if(headerItem.getId() == 999999999) {
            iconHeaderViewHolder.headerName.setTextColor(iconHeaderViewHolder.headerName.getResources().getColor(R.color.login_second_color));
            iconHeaderViewHolder.headerIcon.setImageResource(R.drawable.ic_settings_white_24dp);
            iconHeaderViewHolder.headerIcon.setVisibility(View.VISIBLE);
            iconHeaderViewHolder.view.setOnClickListener(new HeaderSettingsClickListener(this));
        }
        else if(headerItem.getId() == 999999998) {
            iconHeaderViewHolder.headerName.setTextColor(iconHeaderViewHolder.headerName.getResources().getColor(R.color.login_second_color));
            iconHeaderViewHolder.headerIcon.setImageResource(R.drawable.ic_search_white_24dp);
            iconHeaderViewHolder.headerIcon.setVisibility(View.VISIBLE);
            iconHeaderViewHolder.view.setOnClickListener(new HeaderSearchClickListener(this));
        }
        else if(headerItem.getId() == 999999997) {
            iconHeaderViewHolder.headerName.setTextColor(iconHeaderViewHolder.headerName.getResources().getColor(R.color.login_second_color));
            iconHeaderViewHolder.headerIcon.setImageResource(R.drawable.ic_favorite_red_400_24dp);
            iconHeaderViewHolder.headerIcon.setVisibility(View.VISIBLE);
        } else {
            iconHeaderViewHolder.headerName.setTextColor(iconHeaderViewHolder.headerName.getResources().getColor(R.color.live_category_list_text_color));
            iconHeaderViewHolder.headerIcon.setVisibility(View.GONE);
        }

        iconHeaderViewHolder.headerName.setText(headerItem.getName());
    }

    @Override
    public Presenter.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // getFraction with base 1 returns the fraction value itself.
        unselectedAlpha = parent.getResources()
                .getFraction(R.fraction.lb_browse_header_unselect_alpha, 1, 1);
        LayoutInflater inflater = (LayoutInflater) parent.getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Inflated with no parent, so the root's layout attributes are not applied at this point.
        View view = inflater.inflate(R.layout.icon_header_item, null);

        return new IconHeaderItemPresenter$ViewHolder(this, view);
    }

    @Override
    public void onUnbindViewHolder(Presenter.ViewHolder holder) {
    }

    @Override
    protected void onSelectLevelChanged(RowHeaderPresenter.ViewHolder holder) {
        // Linear fade: with unselectedAlpha 0.5, level 0 gives 0.5, level 0.5 gives 0.75 and level
        // 1 gives 1.
        holder.view.findViewById(R.id.header_label).setAlpha(
                unselectedAlpha + holder.getSelectLevel() * (1.0f - unselectedAlpha));
    }
}
