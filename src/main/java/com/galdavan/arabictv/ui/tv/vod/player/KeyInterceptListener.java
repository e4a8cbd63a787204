/*
 * Key hook for the playback fragment that returns false for every key, leaving all key handling to
 * the defaults.
 */
package com.galdavan.arabictv.ui.tv.vod.player;

import android.view.KeyEvent;
import android.view.View;

final class KeyInterceptListener implements View.OnKeyListener {

    KeyInterceptListener(VodPlaybackFragment videoSupportFragment) {
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        return false;
    }
}
