/*
 * Plays one VOD stream. onCreate wires an ExoPlayerAdapter into a VodPlaybackGlue hosted by this
 * fragment and asks for audio focus, then loads the title and stream URL from the activity's
 * intent. onPause pauses through the glue, and onDestroy gives the audio focus back.
 */
package com.galdavan.arabictv.ui.tv.vod.player;

import android.content.Context;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import androidx.leanback.app.VideoSupportFragment;
import androidx.leanback.app.VideoSupportFragmentGlueHost;
import androidx.leanback.widget.PlaybackControlsRow.RepeatAction;
import android.util.Log;

public final class VodPlaybackFragment extends VideoSupportFragment {

    private VodPlaybackGlue<ExoPlayerAdapter> glue;
    private VideoSupportFragmentGlueHost glueHost = new VideoSupportFragmentGlueHost(this);
    private AudioFocusListener focusListener = new AudioFocusListener(this);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivity().getIntent().getParcelableExtra("vod");
        ExoPlayerAdapter playerAdapter = new ExoPlayerAdapter(getActivity());
        glue = new VodPlaybackGlue<>(getActivity(), playerAdapter);
        // Attaching to the host lets the adapter pick up the surface host and start getting
        // surface callbacks.
        glue.setHost(glueHost);

        boolean audioFocusGranted = ((AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE))
                .requestAudioFocus(focusListener,
                        AudioManager.STREAM_MUSIC,
                        AudioManager.AUDIOFOCUS_GAIN) ==
                AudioManager.AUDIOFOCUS_REQUEST_GRANTED;

        if (!audioFocusGranted) {
            Log.w("PlaybackVideoFragment", "video player cannot obtain audio focus!");
        }

        // With NONE, RestartPlaybackRunnable does not replay once playback ends.
        glue.setRepeatIndex(RepeatAction.NONE);
        glue.setTitle(getActivity().getIntent().getStringExtra("vodName"));
        glue.getPlayerAdapter().setMediaUri(Uri.parse(getActivity().getIntent().getStringExtra("vodStreamUrl")));

        // setMediaUri has only just prepared the source, so the glue is usually not prepared yet,
        // and PreparedStateCallback starts playback once it is.
        if (glue.isPrepared()) {
            glue.play();
        } else {
            glue.addPlayerCallback(new PreparedStateCallback());
        }
        this.setBackgroundType(VideoSupportFragment.BG_LIGHT);

        this.setOnKeyInterceptListener(new KeyInterceptListener(this));
    }

    @Override
    public final void onPause() {
        if (this.glue != null) {
            this.glue.pause();
        }
        super.onPause();
    }

    @Override
    public final void onDestroy() {
        // Gives back the focus requested in onCreate.
        ((AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE)).abandonAudioFocus(focusListener);
        super.onDestroy();
    }
}
