/*
 * Shows each live category as a row with its name, a checkbox and a Locked or Unlocked summary,
 * all taken from the category's locked flag. The fragment that creates this adapter keeps the same
 * list, fills it and calls notifyDataSetChanged. Each view holder connects its row root to a click
 * listener. That listener toggles the checkbox and reports through the package-visible listener
 * field, which is how a tap reaches the fragment and its store.
 */
package com.galdavan.arabictv.ui.phone.settings.hidecategories.live;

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
import com.galdavan.arabictv.data.uimodel.LiveCategoryUi;
import com.galdavan.arabictv.ui.phone.settings.callback.OnCategoryCheckedListener;

import java.util.ArrayList;

public final class PhoneSettingsLiveAdapter extends RecyclerView.Adapter {

    /**
     * This is the same list instance the fragment holds. A position here equals the index there,
     * and onCategoryChecked depends on that.
     */
    private ArrayList<LiveCategoryUi> categories;
    /**
     * Package-visible so the click listener can reach it through the holder's adapter field.
     */
    OnCategoryCheckedListener listener;

    public PhoneSettingsLiveAdapter(ArrayList<LiveCategoryUi> categories, OnCategoryCheckedListener listener) {
        this.categories = categories;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        return categories.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        final ViewHolder holder = (ViewHolder) viewHolder;
        LiveCategoryUi category = categories.get(position);

        holder.categoryCheckBoxText.setText(category.getName());

        // Both branches set the checkbox and the summary because a recycled holder still shows the
        // previous row's state until it is overwritten.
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
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.phone_setting_item, parent, false);
        return new ViewHolder(itemView);
    }

    /**
     * An inner, non-static class, so each holder can capture the enclosing adapter.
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

        final PhoneSettingsLiveAdapter adapter;

        public ViewHolder(View itemView) {
            super(itemView);
            // Stored so the click listener can reach the adapter's listener through the holder
            // alone.
            this.adapter = PhoneSettingsLiveAdapter.this;
            ButterKnife.bind(this, itemView);
            // The whole row responds to taps, not only the checkbox. The listener is set once per
            // holder and reads the holder's position at the moment of the click.
            categoryCheckBoxRoot.setOnClickListener(new LiveCheckBoxClickListener(this, adapter));
        }
    }
}
