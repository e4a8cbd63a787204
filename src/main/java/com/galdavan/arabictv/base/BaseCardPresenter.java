/*
 * Adapts Leanback's Presenter to card views. onCreateViewHolder wraps the view from the subclass's
 * createCardView in a ViewHolder, and onBindViewHolder passes the item and that view to
 * onBindCardView. Both are final, so subclasses only implement the two card hooks.
 */
package com.galdavan.arabictv.base;

import android.content.Context;
import android.view.ViewGroup;

import androidx.leanback.widget.BaseCardView;
import androidx.leanback.widget.Presenter;

/**
 * Card presenter whose subclasses make the card view and bind an item to it.
 */
public abstract class BaseCardPresenter extends Presenter {
    private final Context context;

    public BaseCardPresenter(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    protected abstract BaseCardView createCardView();

    public abstract void onBindCardView(Object item, BaseCardView cardView);

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new ViewHolder(createCardView());
    }

    @Override
    public final void onBindViewHolder(ViewHolder viewHolder, Object item) {
        // The cast holds because every holder this presenter binds was made by onCreateViewHolder
        // above.
        onBindCardView(item, (BaseCardView) viewHolder.view);
    }

    @Override
    public void onUnbindViewHolder(ViewHolder viewHolder) {
    }
}
