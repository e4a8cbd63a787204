/*
 * Shows live channel search results as cards in a RecyclerView. The adapter holds the item list by
 * reference, so its owner fills that list in place and then calls the notify methods.
 * onBindViewHolder fills each card from its LiveUi and attaches new click, long-click and focus
 * listeners. These listeners capture the position and report back through listener, and the focus
 * listener plays a scale and elevation animation built on each bind.
 */
package com.galdavan.arabictv.ui.tv.search;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.galdavan.arabictv.R;
import com.galdavan.arabictv.data.uimodel.LiveUi;

import java.util.ArrayList;

public final class SearchAdapter extends RecyclerView.Adapter {

    private ArrayList<LiveUi> items;
    /**
     * Package-private so the item listeners in this package can reach it and forward events.
     */
    ItemActionListener listener;

    public SearchAdapter(ArrayList<LiveUi> items, ItemActionListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. The parent is still
        // passed so the row root's layout params apply.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_view_item, parent, false);
        return new SearchAdapter$ViewHolder(this, v);
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder creates only this holder type.
        final SearchAdapter$ViewHolder v = (SearchAdapter$ViewHolder) holder;
        final LiveUi item = items.get(position);

        // Raise and enlarge the card while it has focus
        ObjectAnimator showElevationAnimator = ObjectAnimator.ofFloat(v.itemCard, "cardElevation", 20f);
        ObjectAnimator showScaleXAnimator = ObjectAnimator.ofFloat(v.itemCard, "scaleX", 1.2f);
        ObjectAnimator showScaleYAnimator = ObjectAnimator.ofFloat(v.itemCard, "scaleY", 1.2f);
        showElevationAnimator.setDuration(200);
        showScaleXAnimator.setDuration(200);
        showScaleYAnimator.setDuration(200);

        // Elevation 8 and scale 1.0 undo the focused state. Each set below plays its three 200 ms
        // animators together.
        ObjectAnimator hideElevationAnimator = ObjectAnimator.ofFloat(v.itemCard, "cardElevation", 8f);
        ObjectAnimator hideScaleXAnimator = ObjectAnimator.ofFloat(v.itemCard, "scaleX", 1.0f);
        ObjectAnimator hideScaleYAnimator = ObjectAnimator.ofFloat(v.itemCard, "scaleY", 1.0f);
        hideElevationAnimator.setDuration(200);
        hideScaleXAnimator.setDuration(200);
        hideScaleYAnimator.setDuration(200);

        final AnimatorSet showAnimatorSet=new AnimatorSet();
        showAnimatorSet.play(showElevationAnimator).with(showScaleXAnimator).with(showScaleYAnimator);
        final AnimatorSet hideAnimatorSet=new AnimatorSet();
        hideAnimatorSet.play(hideElevationAnimator).with(hideScaleXAnimator).with(hideScaleYAnimator);

        // getIdentifier looks up the fallback drawable by name at run time and returns 0 if no
        // such resource exists.
        int errorImage=v.itemView.getContext().getResources().getIdentifier("choose_screen_live_image",
                "drawable", v.itemView.getContext().getPackageName());
        // Glide loads the channel image asynchronously into the card and shows the fallback image
        // if loading fails.
        Glide.with(v.itemView.getContext())
                .load(item.getImageUrl())
                .apply(new com.bumptech.glide.request.RequestOptions().error(errorImage))
                .into(v.itemImage);
        // GONE rather than INVISIBLE, so a row that is not a favourite reserves no space for the
        // icon.
        if (item.isInFavorite())
            v.itemFavIcon.setVisibility(View.VISIBLE);
        else
            v.itemFavIcon.setVisibility(View.GONE);

        v.itemText.setText(item.getName());

        // Listeners are replaced on every bind, so a recycled card reports its new position. A
        // captured position changes only when the row is bound again, which is why the owner calls
        // notify after changing the list.
        v.itemCard.setOnClickListener(new ItemClickListener(this,position));

        v.itemCard.setOnLongClickListener(new ItemLongClickListener(this,position));

        v.itemCard.setOnFocusChangeListener(new ItemFocusListener(this,position, showAnimatorSet,hideAnimatorSet));
    }
}
