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

import com.google.android.exoplayer2.af;
import com.google.android.exoplayer2.ap;
import com.google.android.exoplayer2.ar;
import com.google.android.exoplayer2.b.e;
import com.google.android.exoplayer2.d.c_2;
import com.google.android.exoplayer2.d_2;
import com.google.android.exoplayer2.e_2;
import com.google.android.exoplayer2.g.k;
import com.google.android.exoplayer2.g.l;
import com.google.android.exoplayer2.h_2;
import com.google.android.exoplayer2.i_2;
import com.google.android.exoplayer2.l.m;
import com.google.android.exoplayer2.l.n;
import com.google.android.exoplayer2.s;
import com.google.android.exoplayer2.ui.f;
import com.galdavan.arabictv.R;

/**
 * Base fragment that owns at most one player at a time and mirrors its state in the progress bar.
 * Error display is left to subclasses through showPlaybackError. Most listener callbacks are empty
 * and final, so subclasses cannot hook them.
 */
public abstract class PlayerFragment extends Fragment implements af, m, n {

    @BindView(R.id.video_view)
    f playerView;

    @BindView(R.id.live_player_fragment_loading_pb)
    ProgressBar loadingProgressBar;

    @BindView(R.id.player_root_view)
    ConstraintLayout rootView;

    private ap player;
    private int resumeWindow;
    private long resumePosition;
    private boolean playWhenReady = true;
    /**
     * Shared by every instance and by PlayerDataSourceFactory, so the track-selection factory and
     * the data sources receive the same object.
     */
    static final com.google.android.exoplayer2.j.n bandwidthMeter = new com.google.android.exoplayer2.j.n();

    /**
     * Copies the player's state into resumePosition, resumeWindow and playWhenReady, then drops
     * the player. startPlayback reads those fields back into the next player. Runs from onStop and
     * before each new startPlayback.
     */
    private void releasePlayer() {
        player.b((af) this);
        player.b((m) this);
        if (player != null) {
            resumePosition = player.n();
            resumeWindow = player.j();
            playWhenReady = player.d();
            player.i();
            // Clearing the field is what lets the second check in startPlayback build a fresh
            // player.
            player = null;
        }
    }

    private void hideLoading() {
        loadingProgressBar.setVisibility(View.GONE);
    }

    @Override
    public final void a(int count, long elapsedMs) {
    }

    @Override
    public final void a(e counters) {
    }

    @Override
    public final void b(e counters) {
    }

    @Override
    public final void a(String decoderName, long initializedTimestampMs, long initializationDurationMs) {
    }

    @Override
    public final void c() {
    }

    @Override
    public final void d() {
    }

    @Override
    public final void e() {
    }

    @Override
    public final void a(ar ar, Object o) {

    }

    @Override
    public final void a(boolean b) {

    }

    /**
     * State 2 shows the spinner, 3 and 4 hide it, and 1 only logs. Any other value is ignored.
     */
    @Override
    public final void a(int i) {
        switch (i) {
            case 2:
                Log.i("NewTvApp", "playbackState:STATE_BUFFERING");
                loadingProgressBar.setVisibility(View.VISIBLE);
                break;
            case 4:
                Log.i("NewTvApp", "playbackState:STATE_ENDED");
                hideLoading();
                break;
            case 1:
                Log.i("NewTvApp", "playbackState:STATE_IDLE");
                break;
            case 3:
                Log.i("NewTvApp", "playbackState:STATE_READY");
                hideLoading();
                break;
        }
    }

    @Override
    public final void a() {

    }

    /**
     * Every player error ends the loading state and hands off to the subclass. No retry happens
     * here.
     */
    @Override
    public final void a(i_2 error) {
        hideLoading();
        showPlaybackError();
    }

    @Override
    public final void a(int width, int height, int pixelWidthHeightRatio, float rotationDegrees) {

    }

    @Override
    public final void a(Surface s) {

    }

    @Override
    public final void b() {

    }

    @Override
    public final void a(s format) {

    }

    abstract public void showPlaybackError();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.phone_player_fragment, container, false);
        ButterKnife.a(this, view);

        // Tints the indeterminate spinner with progressbar_color. This needs an attached activity,
        // which holds during onCreateView.
        loadingProgressBar.getIndeterminateDrawable()
                .setColorFilter(ContextCompat.getColor(getActivity(), R.color.progressbar_color), PorterDuff.Mode.MULTIPLY);
        return view;

    }

    /**
     * Always tears down any existing player first, so repeated calls never leave two players
     * attached to playerView. controlsEnabled is applied last, after the new player is attached.
     */
    public final void startPlayback(String mediaUrl, boolean controlsEnabled) {

        if (player != null) releasePlayer();

        // After the release above, player is always null, so this block runs on every call.
        if (player == null) {
            com.google.android.exoplayer2.i.b adaptiveTrackSelectionFactory =
                    new com.google.android.exoplayer2.i.b(bandwidthMeter);
            player = d_2.a(new h_2(getActivity(), null, 1),
                    new com.google.android.exoplayer2.i.e(adaptiveTrackSelectionFactory), new e_2());
            player.a((af) this);
            player.a((m) this);
            player.a((n) this);
            playerView.a(player);
            // The saved flag, window and position are applied before the media source is set. On
            // the first call they are the field defaults: true, 0 and 0.
            player.a(playWhenReady);
            player.a(resumeWindow, resumePosition);
            // mediaUrl must be non-null, because Uri.parse throws on null.
            Uri uri = Uri.parse(mediaUrl);
            k mediaSource = new l(new PlayerDataSourceFactory(this))
                    .a(new c_2())
                    .a(uri);
            player.a(mediaSource, true, false);
        }
        playerView.a(controlsEnabled);

    }

    /**
     * Empty handler that gives the root-view click binding a target.
     */
    @OnClick(R.id.player_root_view)
    public void onPlayerClicked() {
    }

    /**
     * Each stop releases the player and the subclass's onStart builds a new one, so every
     * background and foreground cycle rebuilds playback.
     */
    @Override
    public void onStop() {
        super.onStop();
        releasePlayer();
    }

    @Override
    public void onStart() {
        // Reapplied on every start so the immersive full-screen flags return when the fragment
        // comes back to the foreground.
        super.onStart();
        playerView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LOW_PROFILE
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN);
    }
}
