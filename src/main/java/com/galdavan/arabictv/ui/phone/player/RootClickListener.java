/*
 * Routes clicks on the player's root view to PlayerFragment.onPlayerClicked. ButterKnife's
 * debouncing base class drops repeat clicks that arrive in quick succession.
 */
package com.galdavan.arabictv.ui.phone.player;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class RootClickListener extends DebouncingOnClickListener {
    private PlayerFragment fragment;

    RootClickListener(PlayerFragment_ViewBinding target, PlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        fragment.onPlayerClicked();
    }
}
