/*
 * One-shot glue callback: on the first prepared report it removes itself and starts playback, so
 * later changes are ignored.
 */
package com.galdavan.arabictv.ui.tv.vod.player;

import androidx.leanback.media.PlaybackGlue;

final class PreparedStateCallback extends PlaybackGlue.PlayerCallback {

    @Override
    public final void onPreparedStateChanged(PlaybackGlue glue) {
        if (glue.isPrepared()) {
            glue.removePlayerCallback(this);
            glue.play();
        }
    }
}
