/*
 * Focus listener that highlights a sub-menu channel row while it has focus. It changes the
 * background of the row's root layout.
 */
package com.galdavan.arabictv.ui.tv.live.player;

import androidx.core.content.ContextCompat;
import android.view.View;

import com.galdavan.arabictv.R;
import com.galdavan.arabictv.data.uimodel.LiveUi;

final class SubMenuFocusListener implements View.OnFocusChangeListener {

    private SubMenuPresenter presenter;
    private SubMenuPresenter$ViewHolder holder;
    private LiveUi ui;

    SubMenuFocusListener(SubMenuPresenter presenter, SubMenuPresenter$ViewHolder holder, LiveUi ui) {
        this.presenter = presenter;
        this.holder = holder;
        this.ui = ui;
    }

    @Override
    public void onFocusChange(View view, boolean focused) {
        // On focus the root gets the selection colour, and on losing focus it goes back to
        // transparent. Because the colour is set directly, any previous background drawable is
        // replaced.
        if (focused) {
            holder.root.setBackgroundColor(ContextCompat.getColor(holder.root.getContext(), R.color.sub_menu_channels_selection_color));
        } else {
            holder.root.setBackgroundColor(ContextCompat.getColor(holder.root.getContext(), android.R.color.transparent));
        }
    }
}
