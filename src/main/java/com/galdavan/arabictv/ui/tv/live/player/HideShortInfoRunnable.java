/*
 * Hides the fragment's short channel-info panel when run. It sets channelshortInfoRoot to GONE, so
 * the panel also gives up its layout space.
 */
package com.galdavan.arabictv.ui.tv.live.player;

import android.view.View;

final class HideShortInfoRunnable implements Runnable {

    private LivePlayerFragment fragment;

    HideShortInfoRunnable(LivePlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.channelshortInfoRoot.setVisibility(View.GONE);
    }
}
