package com.galdavan.arabictv.ui.phone.player;

/**
 * Forwards a root-view click to the fragment's onPlayerClicked.
 */
final class RootClickListener extends butterknife.a.a_2 {
    private PlayerFragment fragment;

    RootClickListener(PlayerFragment_ViewBinding target, PlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a() {
        fragment.onPlayerClicked();
    }
}
