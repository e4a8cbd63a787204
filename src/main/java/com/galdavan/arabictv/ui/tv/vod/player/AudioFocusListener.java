/*
 * Listener passed with the playback fragment's audio focus request; it ignores every focus change.
 */
package com.galdavan.arabictv.ui.tv.vod.player;

import android.media.AudioManager;

final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {

    AudioFocusListener(VodPlaybackFragment vodPlaybackFragment) {
    }

    @Override
    public final void onAudioFocusChange(int focusChange) {
    }
}
