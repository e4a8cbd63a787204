/*
 * Posted by VodPlaybackGlue when playback completes. It plays again only when the repeat action's
 * index is not NONE, so with NONE playback stays ended.
 */
package com.galdavan.arabictv.ui.tv.vod.player;

import androidx.leanback.widget.PlaybackControlsRow.RepeatAction;

final class RestartPlaybackRunnable implements Runnable {


    private VodPlaybackGlue glue;

    RestartPlaybackRunnable(VodPlaybackGlue playbackGlue) {
        this.glue = playbackGlue;
    }

    @Override
    public final void run() {
        if (this.glue.repeatAction.getIndex() != RepeatAction.NONE) {
            this.glue.play();
        }
    }
}
