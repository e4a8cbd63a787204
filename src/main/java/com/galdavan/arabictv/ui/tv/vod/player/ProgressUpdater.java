/*
 * Repeating task that sends the current and buffered positions to the adapter's callback, then
 * reposts itself 16 ms later until setProgressUpdatingEnabled(false) removes it.
 */
package com.galdavan.arabictv.ui.tv.vod.player;

final class ProgressUpdater implements Runnable {

    private ExoPlayerAdapter player;

    ProgressUpdater(ExoPlayerAdapter exoPlayerAdapter) {
        this.player = exoPlayerAdapter;
    }

    @Override
    public final void run() {
        this.player.getCallback().onCurrentPositionChanged(this.player);
        this.player.getCallback().onBufferedPositionChanged(this.player);
        this.player.handler.postDelayed(this, 16);
    }
}
