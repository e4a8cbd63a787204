/*
 * Click listener that calls the fragment's showSubMenu each time the view it is attached to is
 * clicked.
 */
package com.galdavan.arabictv.ui.tv.live.player;

import android.view.View;

final class LivePlayerClickListener implements View.OnClickListener {

    private LivePlayerFragment fragment;

    LivePlayerClickListener(LivePlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.showSubMenu();
    }
}
