/*
 * Passes surface lifecycle to the adapter. A created surface goes to setSurface and a destroyed
 * one sends null, which keeps surfaceReady and the player's video surface in step; size changes
 * need nothing.
 */
package com.galdavan.arabictv.ui.tv.vod.player;

import android.view.SurfaceHolder;

final class SurfaceHolderCallback implements SurfaceHolder.Callback {

    private ExoPlayerAdapter player;

    SurfaceHolderCallback(ExoPlayerAdapter player) {
        this.player = player;
    }

    @Override
    public final void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
    }

    @Override
    public final void surfaceCreated(SurfaceHolder surfaceHolder) {
        this.player.setSurface(surfaceHolder);
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        this.player.setSurface(null);
    }
}
