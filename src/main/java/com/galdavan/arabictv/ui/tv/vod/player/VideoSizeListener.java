package com.galdavan.arabictv.ui.tv.vod.player;

import com.google.android.exoplayer2.l.m;

final class VideoSizeListener implements m {

    private ExoPlayerAdapter exoPlayerAdapter;

    VideoSizeListener(ExoPlayerAdapter exoPlayerAdapter) {
        this.exoPlayerAdapter = exoPlayerAdapter;
    }

    @Override // com.google.android.exoplayer2.l.m
    public final void a(int i, int i2, int i3, float f) {
        // Only the first two values reach leanback, as width and height. The other two are
        // dropped.
        this.exoPlayerAdapter.getCallback().onVideoSizeChanged(this.exoPlayerAdapter, i, i2);
    }

    @Override
    public final void e() {
    }
}
