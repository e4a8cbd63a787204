/*
 * Base fragment that owns one ExoPlayer and its view. Subclasses call startPlayback with a URL,
 * which builds a player, a progressive media source and a data source factory, restores the saved
 * item index, position and play-when-ready flag, and prepares playback. The fragment listens to
 * its own player: it shows the spinner while buffering, hides it on ready, end or error, and
 * passes errors to the subclass's showPlaybackError. onStop releases the player and records where
 * it was, so the next startPlayback resumes there.
 */
package com.galdavan.arabictv.ui.phone.player;

import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.core.content.ContextCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.ui.PlayerView;
import com.galdavan.arabictv.R;

public abstract class PlayerFragment extends Fragment implements Player.Listener {

    @BindView(R.id.video_view)
    PlayerView playerView;

    @BindView(R.id.live_player_fragment_loading_pb)
    ProgressBar loadingProgressBar;

    @BindView(R.id.player_root_view)
    ConstraintLayout rootView;

    /**
     * Null whenever no player exists, which is before the first startPlayback and after every
     * releasePlayer.
     */
    private ExoPlayer player;
    /**
     * Saved by releasePlayer and passed to seekTo on the next build. Both values start at zero, so
     * the first playback begins at the start of the first item.
     */
    private int resumeWindow;
    private long resumePosition;
    /**
     * Starts true, so a fresh fragment plays as soon as it is ready. After a release it holds the
     * old player's flag, so a stream paused by the user stays paused when rebuilt.
     */
    private boolean playWhenReady = true;

    private void releasePlayer() {
        if (player != null) {
            // The listener is removed first so the released player sends no more state or error
            // callbacks to this fragment.
            player.removeListener(this);
            // Position, index and flag are read before release because the released player can no
            // longer report them.
            resumePosition = player.getCurrentPosition();
            resumeWindow = player.getCurrentMediaItemIndex();
            playWhenReady = player.getPlayWhenReady();
            player.release();
            player = null;
        }
    }

    private void hideLoading() {
        loadingProgressBar.setVisibility(View.GONE);
    }

    public final void a(int count, long elapsedMs) {
    }

    public final void a(DecoderCounters counters) {
    }

    public final void b(DecoderCounters counters) {
    }

    public final void a(String decoderName, long initializedTimestampMs, long initializationDurationMs) {
    }

    public final void c() {
    }

    public final void d() {
    }

    public final void e() {
    }

    public final void a(Timeline ar, Object o) {

    }

    @Override
    public final void onIsLoadingChanged(boolean isLoading) {

    }

    @Override
    public final void onPlaybackStateChanged(int playbackState) {
        // The spinner is shown only on buffering. Idle leaves it unchanged, so it keeps whatever
        // the previous state set.
        switch (playbackState) {
            case Player.STATE_BUFFERING:
                Log.i("NewTvApp", "playbackState:STATE_BUFFERING");
                loadingProgressBar.setVisibility(View.VISIBLE);
                break;
            case Player.STATE_ENDED:
                Log.i("NewTvApp", "playbackState:STATE_ENDED");
                hideLoading();
                break;
            case Player.STATE_IDLE:
                Log.i("NewTvApp", "playbackState:STATE_IDLE");
                break;
            case Player.STATE_READY:
                Log.i("NewTvApp", "playbackState:STATE_READY");
                hideLoading();
                break;
        }
    }

    public final void a() {

    }

    @Override
    public final void onPlayerError(PlaybackException error) {
        // The spinner is hidden before the subclass reacts, whatever state the player was in when
        // it failed.
        hideLoading();
        showPlaybackError();
    }

    public final void a(int width, int height, int pixelWidthHeightRatio, float rotationDegrees) {

    }

    public final void a(Surface s) {

    }

    public final void b() {

    }

    public final void a(Format format) {

    }

    /**
     * Called from onPlayerError on each playback failure. The subclass decides what the user sees.
     */
    abstract public void showPlaybackError();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.phone_player_fragment, container, false);
        // Fills the @BindView fields through PlayerFragment_ViewBinding. The fields are null until
        // this runs, so startPlayback and the state callbacks need the view created first.
        ButterKnife.bind(this, view);

        // MULTIPLY tints the spinner's drawable with the progress colour. This needs getActivity
        // to be non-null, so the fragment must be attached here.
        loadingProgressBar.getIndeterminateDrawable()
                .setColorFilter(ContextCompat.getColor(getActivity(), R.color.progressbar_color), PorterDuff.Mode.MULTIPLY);
        return view;

    }

    public final void startPlayback(String mediaUrl, boolean controlsEnabled) {

        // An existing player is released first, which saves its position. A second call therefore
        // starts the new URL at the old player's item index and position.
        if (player != null) releasePlayer();

        if (player == null) {
            AdaptiveTrackSelection.Factory adaptiveTrackSelectionFactory =
                    new AdaptiveTrackSelection.Factory();
            // Extension renderers are used where they are present, alongside the core renderers.
            // Track choice goes through an adaptive selection factory.
            player = new ExoPlayer.Builder(getActivity(), new DefaultRenderersFactory(getActivity()).setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_ON))
                    .setTrackSelector(new DefaultTrackSelector(getActivity(), adaptiveTrackSelectionFactory)).setLoadControl(new DefaultLoadControl()).build();
            player.addListener(this);
            playerView.setPlayer(player);
            player.setPlayWhenReady(playWhenReady);
            // The seek happens before prepare. Because prepare is called with resetPosition false,
            // it keeps this index and position instead of starting at zero.
            player.seekTo(resumeWindow, resumePosition);
            Uri uri = Uri.parse(mediaUrl);
            // Every load asks PlayerDataSourceFactory for a data source, and that factory reads
            // the host activity. The fragment must therefore stay attached while media is loading.
            ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(new PlayerDataSourceFactory(this),
                    new DefaultExtractorsFactory())
                    .createMediaSource(MediaItem.fromUri(uri));
            // Both false flags keep the seek position and play-when-ready setting applied above.
            player.prepare(mediaSource, false, false);
        }
        // Applied on every call, after the player exists. ChannelPlayerFragment passes true only
        // for type 1.
        playerView.setUseController(controlsEnabled);

    }

    @OnClick(R.id.player_root_view)
    public void onPlayerClicked() {
    }

    @Override
    public void onStop() {
        super.onStop();
        // Releasing here pairs with the subclass starting playback in onStart. A stopped fragment
        // holds no player, and it resumes from the saved position.
        releasePlayer();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sticky immersive flags hide the status and navigation bars on each start. A swipe shows
        // the bars only briefly before they hide again.
        playerView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LOW_PROFILE
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN);
    }
}
