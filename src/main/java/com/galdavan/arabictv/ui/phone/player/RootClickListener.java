package com.galdavan.arabictv.ui.phone.player;

/**
 * Forwards a root-view click to the fragment's onPlayerClicked.
 */
final class RootClickListener extends butterknife.internal.DebouncingOnClickListener {
    private PlayerFragment fragment;

    RootClickListener(PlayerFragment_ViewBinding target, PlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(android.view.View p_v) {
        fragment.onPlayerClicked();
    }
}
