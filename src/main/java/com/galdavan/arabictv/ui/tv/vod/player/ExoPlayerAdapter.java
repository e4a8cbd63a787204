/*
 * Bridges ExoPlayer to the leanback PlayerAdapter, so a playback glue drives the player and hears
 * back through getCallback. setMediaUri stops any old media and prepares a progressive source, and
 * player state events then set the prepared and buffering fields. The glue sees the adapter as
 * prepared only once the player is READY and, when a surface host is attached, a surface exists.
 * SurfaceHolderCallback feeds setSurface, and ProgressUpdater posts position updates on the shared
 * handler. onDetachedFromHost releases the player, after which it cannot play again.
 */
package com.galdavan.arabictv.ui.tv.vod.player;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import androidx.leanback.media.PlaybackGlueHost;
import androidx.leanback.media.PlayerAdapter;
import androidx.leanback.media.SurfaceHolderGlueHost;
import android.view.SurfaceHolder;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.util.Util;

public final class ExoPlayerAdapter extends PlayerAdapter implements Player.Listener {
    /**
     * Package-visible so that AdapterDataSourceFactory can build data sources from it.
     */
    Context context;
    /**
     * Shared with ProgressUpdater, which reposts itself on this handler.
     */
    final Handler handler = new Handler();
    private ExoPlayer player;
    /**
     * True from the first STATE_READY after preparing until playback is stopped; position,
     * duration, play and seek all wait on it.
     */
    private boolean prepared = false;
    private boolean buffering;
    private Uri sourceUri = null;
    private SurfaceHolderGlueHost surfaceHost;
    private boolean surfaceReady;
    private Runnable progressRunnable = new ProgressUpdater(this);

    public ExoPlayerAdapter(Context context) {
        this.context = context;
        player = new ExoPlayer.Builder(
                this.context, new DefaultRenderersFactory(this.context))
                .setTrackSelector(new com.google.android.exoplayer2.trackselection.DefaultTrackSelector(this.context))
                .setLoadControl(new DefaultLoadControl()).build();
        this.player.addListener(this);
    }

    private void stopPlayback() {
        // Clears the prepared state before stopping, so the glue learns the old media is gone.
        handlePrepared();
        this.player.stop();
    }

    private void handlePrepared() {
        if (this.prepared) {
            this.prepared = false;
            updateBufferingState();
            // The glue is told of the change only while a surface is ready.
            if (this.surfaceReady) {
                getCallback().onPreparedStateChanged(this);
            }
        }
    }

    private void updateBufferingState() {
        // Reported as buffering while the player buffers or before anything is prepared, for
        // example right after setMediaUri.
        getCallback().onBufferingStateChanged(this, this.buffering || !this.prepared);
    }

    public final void a() {
    }

    @Override
    public final void onPlaybackStateChanged(int state) {
        // Reset on every state change, so only a BUFFERING state leaves it set.
        this.buffering = false;
        // Only the first READY after preparing counts; later READY states after seeks or buffering
        // do nothing more here.
        if (state == Player.STATE_READY && !this.prepared) {
            this.prepared = true;
            if (this.surfaceHost == null || this.surfaceReady) {
                getCallback().onPreparedStateChanged(this);
            }
        } else if (state == Player.STATE_BUFFERING) {
            this.buffering = true;
        } else if (state == Player.STATE_ENDED) {
            // Ended playback reports a play-state change and then completion, which
            // VodPlaybackGlue uses to decide on repeating.
            getCallback().onPlayStateChanged(this);
            getCallback().onPlayCompleted(this);
        }
        updateBufferingState();
    }

    final void setSurface(SurfaceHolder surfaceHolder) {
        // Acts only when the adapter moves between having a surface and having none; a new holder
        // while one is already set is ignored. Because isPrepared depends on surfaceReady, a
        // prepared adapter reports both gaining and losing the surface.
        boolean ready = this.surfaceReady;
        this.surfaceReady = surfaceHolder != null;
        if (ready != this.surfaceReady) {
            this.player.setVideoSurfaceHolder(surfaceHolder);
            if (this.surfaceReady) {
                if (this.prepared) {
                    getCallback().onPreparedStateChanged(this);
                }
            } else if (this.prepared) {
                getCallback().onPreparedStateChanged(this);
            }
        }
    }

    @Override
    public final void onTimelineChanged(Timeline timeline, int reason) {
    }

    @Override
    public final void onPlayerError(PlaybackException playbackException) {
        ExoPlaybackException error = (ExoPlaybackException) playbackException;
        // Field type is passed as the error code, and both type and rendererIndex are formatted into the message.
        getCallback().onError(this, error.type, context.getString(com.galdavan.arabictv.R.string.lb_media_player_error, error.type, error.rendererIndex));
    }

    @Override
    public final void onIsLoadingChanged(boolean isLoading) {
    }

    public final boolean setMediaUri(Uri uri) {
        boolean sameUri = true;
        // Null-safe comparison: equal URIs, or both null, leave the player as it is and return
        // false.
        if (sourceUri != null ? !sourceUri.equals(uri) : uri != null) {
            sameUri = false;
        }
        if (sameUri) {
            return false;
        }
        sourceUri = uri;
        stopPlayback();
        // A null URI just clears the old media and returns true.
        if (sourceUri == null) {
            return true;
        }
        String userAgent = Util.getUserAgent(context, "ExoPlayerAdapter");
        com.google.android.exoplayer2.source.MediaSource mediaSource = new ProgressiveMediaSource.Factory(new AdapterDataSourceFactory(this, userAgent),
                new DefaultExtractorsFactory())
                .createMediaSource(com.google.android.exoplayer2.MediaItem.fromUri(sourceUri));

        // The player buffers until its READY state reaches onPlaybackStateChanged and sets
        // prepared.
        this.player.prepare(mediaSource);

        this.player.setAudioAttributes(com.google.android.exoplayer2.audio.AudioAttributes.DEFAULT, false);
        // Passes video size changes to the callback; one listener is added for each call that
        // loads media.
        this.player.addListener(new VideoSizeListener(this));
        updateBufferingState();
        getCallback().onPlayStateChanged(this);
        return true;
    }

    public final void b() {
    }

    public final void c() {
    }

    public final void d() {
    }

    @Override
    public final long getBufferedPosition() {
        return this.player.getBufferedPosition();
    }

    @Override
    public final long getCurrentPosition() {
        // -1 stands for unknown until the first READY.
        return this.prepared ? this.player.getCurrentPosition() : -1;
    }

    @Override
    public final long getDuration() {
        return this.prepared ? this.player.getDuration() : -1;
    }

    @Override
    public final boolean isPlaying() {
        boolean isExoPlaying;
        // Playing means READY with play-when-ready set, so buffering or paused playback counts as
        // not playing.
        if (this.player.getPlaybackState() == Player.STATE_READY && this.player.getPlayWhenReady()) {
            isExoPlaying = true;
        } else {
            isExoPlaying = false;
        }
        return this.prepared && isExoPlaying;
    }

    @Override
    public final boolean isPrepared() {
        // With a surface host attached a surface is also needed; without one, prepared alone is
        // enough.
        return this.prepared && (this.surfaceHost == null || this.surfaceReady);
    }

    @Override
    public final void onAttachedToHost(PlaybackGlueHost playbackGlueHost) {
        // Only surface-based hosts get the holder callback that drives setSurface.
        if (playbackGlueHost instanceof SurfaceHolderGlueHost) {
            this.surfaceHost = (SurfaceHolderGlueHost) playbackGlueHost;
            this.surfaceHost.setSurfaceHolderCallback(new SurfaceHolderCallback(this));
        }
    }

    @Override
    public final void onDetachedFromHost() {
        if (this.surfaceHost != null) {
            // Detached first, so later surface callbacks no longer reach this adapter.
            this.surfaceHost.setSurfaceHolderCallback(null);
            this.surfaceHost = null;
        }
        stopPlayback();
        handlePrepared();
        this.surfaceReady = false;
        // Release frees the player for good, so this adapter cannot be used afterwards.
        this.player.release();
    }

    @Override
    public final void pause() {
        if (isPlaying()) {
            this.player.setPlayWhenReady(false);
            getCallback().onPlayStateChanged(this);
        }
    }

    @Override
    public final void play() {
        // Ignored before prepared; otherwise it resumes and reports both state and position.
        if (this.prepared && !isPlaying()) {
            this.player.setPlayWhenReady(true);
            getCallback().onPlayStateChanged(this);
            getCallback().onCurrentPositionChanged(this);
        }
    }

    @Override
    public final void seekTo(long newPosition) {
        // Seeks before preparation are dropped, not queued.
        if (this.prepared) {
            this.player.seekTo(newPosition);
        }
    }

    @Override
    public final void setProgressUpdatingEnabled(boolean progressUpdatingEnabled) {
        // Removing first stops a second enable from posting a second loop; 16 ms gives about 62
        // updates a second.
        this.handler.removeCallbacks(this.progressRunnable);
        if (progressUpdatingEnabled) {
            this.handler.postDelayed(this.progressRunnable, 16);
        }
    }
}
