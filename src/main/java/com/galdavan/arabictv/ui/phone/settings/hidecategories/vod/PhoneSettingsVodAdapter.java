/*
 * Renders VOD categories as checkbox rows, each showing the name and a Locked or Unlocked line
 * that mirror the category's locked flag. The list belongs to the fragment too: it is filled
 * there, and the fragment calls notifyDataSetChanged. Every holder attaches a
 * VodCheckBoxClickListener to its row root. That listener reads the adapter's package-visible
 * listener field through the holder, so the new state of a tapped row reaches the fragment.
 */
package com.galdavan.arabictv.ui.phone.settings.hidecategories.vod;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galdavan.arabictv.R;
import com.galdavan.arabictv.data.uimodel.VodCategoryUi;
import com.galdavan.arabictv.ui.phone.settings.callback.OnCategoryCheckedListener;

import java.util.ArrayList;

public final class PhoneSettingsVodAdapter extends  RecyclerView.Adapter {

    /**
     * The same list object the fragment fills, so an adapter position is a valid index into the
     * fragment's list.
     */
    private ArrayList<VodCategoryUi> categories;
    /**
     * Left package-visible because VodCheckBoxClickListener calls it through holder.adapter.
     */
    OnCategoryCheckedListener listener;

    public PhoneSettingsVodAdapter(ArrayList<VodCategoryUi> categories, OnCategoryCheckedListener listener) {
        this.categories = categories;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        return categories.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        final PhoneSettingsVodAdapter.ViewHolder holder = (PhoneSettingsVodAdapter.ViewHolder) viewHolder;
        // No bounds check is made. RecyclerView asks only for positions below getItemCount, which
        // is the size of this list.
        VodCategoryUi category = categories.get(position);

        holder.categoryCheckBoxText.setText(category.getName());

        // Checkbox and summary are set in both branches because a reused holder keeps whatever the
        // last bound row left there.
        if(category.isLocked()) {
            holder.categoryCheckBox.setChecked(true);
            holder.categoryCheckBoxSummary.setText("Locked");
        } else {
            holder.categoryCheckBox.setChecked(false);
            holder.categoryCheckBoxSummary.setText("Unlocked");
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed only to supply layout params, and RecyclerView attaches the view
        // itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.phone_setting_item, parent, false);
        return new PhoneSettingsVodAdapter.ViewHolder(itemView);
    }

    /**
     * Not static, so the holder can take PhoneSettingsVodAdapter.this in its constructor.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.phone_setting_category_checkbox_root)
        ConstraintLayout categoryCheckBoxRoot;

        @BindView(R.id.phone_setting_category_checkbox)
        CheckBox categoryCheckBox;

        @BindView(R.id.phone_setting_category_checkbox_text)
        TextView categoryCheckBoxText;

        @BindView(R.id.phone_setting_category_checkbox_summary)
        TextView categoryCheckBoxSummary;

        final PhoneSettingsVodAdapter adapter;

        public ViewHolder(View itemView) {
            super(itemView);
            // Lets the click listener reach the callback through the holder.
            this.adapter = PhoneSettingsVodAdapter.this;
            ButterKnife.bind(this, itemView);
            // One listener per holder, set on the whole row. The position is looked up only when
            // the user taps.
            categoryCheckBoxRoot.setOnClickListener(new VodCheckBoxClickListener(this, adapter));
        }
    }
}
