/*
 * Player listener added by setMediaUri that passes each new video width and height from ExoPlayer
 * to the adapter's leanback callback; the first-frame event is ignored.
 */
package com.galdavan.arabictv.ui.tv.vod.player;

import com.google.android.exoplayer2.Player;

final class VideoSizeListener implements Player.Listener {

    private ExoPlayerAdapter exoPlayerAdapter;

    VideoSizeListener(ExoPlayerAdapter exoPlayerAdapter) {
        this.exoPlayerAdapter = exoPlayerAdapter;
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public final void onVideoSizeChanged(com.google.android.exoplayer2.video.VideoSize size) {
        this.exoPlayerAdapter.getCallback().onVideoSizeChanged(this.exoPlayerAdapter, size.width, size.height);
    }

    @Override
    public final void onRenderedFirstFrame() {
    }
}
