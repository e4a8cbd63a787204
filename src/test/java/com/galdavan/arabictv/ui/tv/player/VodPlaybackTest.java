/*
 * Opens the panel's first movie in the TV VOD player and checks the stream URL passed in the
 * intent, the panel request and the title. It also checks, through the fragment's private glue,
 * that the transport buttons reach the player; a second test checks that audio focus is abandoned
 * with the same listener that requested it. Robolectric has no media decoder and never creates
 * surfaces. So addMp3Decoder registers a silent decoder for the panel's MPEG audio, and the test
 * fires surfaceCreated itself before playback can begin.
 */
package com.galdavan.arabictv.ui.tv.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.media.MediaFormat;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galdavan.arabictv.NewTvAppApplication;
import com.galdavan.arabictv.R;
import com.galdavan.arabictv.TestPanel;
import com.galdavan.arabictv.data.uimodel.VodUi;
import com.galdavan.arabictv.ui.tv.TvRemote;
import com.galdavan.arabictv.ui.tv.vod.player.VodPlaybackActivity;
import com.galdavan.arabictv.ui.tv.vod.player.VodPlaybackFragment;
import com.galdavan.arabictv.ui.tv.vod.player.VodPlaybackGlue;

import java.lang.reflect.Field;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowAudioManager;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaCodecList;
import org.robolectric.shadows.ShadowSurfaceView;

import stubs.panel.PanelServer;

/** Issue 7, playback: a movie of the panel stand-in (Desert Chase, stream 2001.mp4) in VodPlaybackActivity. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "television")
public class VodPlaybackTest {

    /**
     * A field rather than a local, so glue, button and text can read it and finally can finish it;
     * it stays null if setup fails before it is assigned.
     */
    private VodPlaybackActivity activity;

    @Test
    public void playsTheMovieUrlAndTheControlsReachThePlayer() throws Exception {
        // Touch is turned off so the screen behaves as on a remote-only TV.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(PackageManager.FEATURE_TOUCHSCREEN, false);
        // The decoder is registered before the activity exists, so it is already in the codec list
        // when the player looks for one.
        addMp3Decoder();
        PanelServer panel = TestPanel.loggedIn();
        try {
            // Argument 1 loads the VOD data, after which box id 1 is Desert Chase.
            TvRemote.load(1);
            VodUi movie = NewTvAppApplication.getBoxStore().boxFor(VodUi.class).get(1L);
            Activity host = Robolectric.buildActivity(Activity.class).setup().get();
            // start writes the movie's URL into the "vodStreamUrl" extra that the next assertion
            // reads.
            VodPlaybackActivity.start(host, movie);
            activity = Robolectric.buildActivity(VodPlaybackActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
            // The movie path ends in the item's container extension, mp4 here; the panel serves it
            // only when that extension matches its data.
            String path = "/movie/" + panel.getUsername() + "/" + panel.getPassword() + "/2001.mp4";
            assertEquals("http://127.0.0.1:" + panel.getPort() + path, activity.getIntent().getStringExtra("vodStreamUrl"));
            TvRemote.waitFor("movie request", () -> panel.requests().contains(path));
            assertEquals("Desert Chase", text(R.id.lb_details_description_title));

            // the platform creates the video surface (Robolectric's SurfaceView does not); playback starts when prepared
            SurfaceView surface = activity.findViewById(R.id.video_surface);
            ShadowSurfaceView.FakeSurfaceHolder holder = ((ShadowSurfaceView) Shadow.extract(surface)).getFakeSurfaceHolder();
            // The callbacks are copied first, so one that adds or removes callbacks inside
            // surfaceCreated cannot break the loop.
            for (SurfaceHolder.Callback callback : new ArrayList<>(holder.getCallbacks())) {
                callback.surfaceCreated(holder);
            }
            VodPlaybackGlue<?> glue = glue();
            // Playback begins only once the surface exists and the player is prepared, so
            // isPlaying is polled.
            TvRemote.waitFor("playing", glue::isPlaying);
            // Button 1's description names the action it would take: Pause while playing, Play
            // once paused.
            assertEquals("Pause", button(1).getContentDescription().toString());

            press(button(1));
            // press does not run the looper, yet the glue already reports paused.
            assertFalse(glue.isPlaying());
            assertEquals("Play", button(1).getContentDescription().toString());
            // the stand-in's movie is 2 s long: +10 s lands on its end, and -10 s from there on its start
            press(button(2));
            assertEquals(glue.getDuration(), glue.getCurrentPosition());
            press(button(0));
            assertEquals(0, glue.getCurrentPosition());
            TvRemote.idle(50);
            press(button(1));
            TvRemote.waitFor("playing again", glue::isPlaying);
        } finally {
            // activity is still null when building it threw, so finish is skipped then.
            if (activity != null) {
                activity.finish();
            }
            panel.stop();
        }
    }

    @Test
    public void leavingThePlayerGivesBackTheAudioFocus() {
        addMp3Decoder();
        PanelServer panel = TestPanel.loggedIn();
        try {
            TvRemote.load(1);
            Activity host = Robolectric.buildActivity(Activity.class).setup().get();
            VodPlaybackActivity.start(host, NewTvAppApplication.getBoxStore().boxFor(VodUi.class).get(1L));
            ActivityController<VodPlaybackActivity> controller =
                    Robolectric.buildActivity(VodPlaybackActivity.class, shadowOf(host).getNextStartedActivity()).setup();
            ShadowAudioManager audio = shadowOf((AudioManager) controller.get().getSystemService(Context.AUDIO_SERVICE));
            // The listener passed with the last focus request, made while the activity started.
            AudioManager.OnAudioFocusChangeListener listener = audio.getLastAudioFocusRequest().listener;
            // The whole leave path of pause, stop and destroy runs. assertSame then requires the
            // identical listener object to be abandoned, not merely an equal one.
            controller.pause().stop().destroy();
            assertSame(listener, audio.getLastAbandonedAudioFocusListener());
        } finally {
            panel.stop();
        }
    }

    /** A TV has an MP3 decoder; Robolectric's codec list is empty, so one is declared (it outputs silence). */
    private static void addMp3Decoder() {
        MediaFormat mp3 = new MediaFormat();
        // Only the MIME type is set; that is all the declared codec capabilities carry.
        mp3.setString(MediaFormat.KEY_MIME, "audio/mpeg");
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("test.mp3").setCapabilities(
                MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setMediaFormat(mp3).build()).build());
        // Input and output buffers are 8192 bytes. Each call consumes all input by moving position
        // to limit, then writes zeroed output for 1152 samples at two bytes each, the same
        // per-frame step PanelServer's timestamps use.
        ShadowMediaCodec.addDecoder("test.mp3", new ShadowMediaCodec.CodecConfig(8192, 8192, (in, out) -> {
            in.position(in.limit());
            out.put(new byte[2 * 1152]);
        }));
    }

    /** The fragment's glue (private; read to see what reached the player). */
    private VodPlaybackGlue<?> glue() throws Exception {
        Field glue = VodPlaybackFragment.class.getDeclaredField("glue");
        // The field is private to VodPlaybackFragment; renaming it makes getDeclaredField throw
        // NoSuchFieldException.
        glue.setAccessible(true);
        // The first fragment in the support manager is taken to be the playback fragment.
        return (VodPlaybackGlue<?>) glue.get(activity.getSupportFragmentManager().getFragments().get(0));
    }

    /** The transport controls in order: 0 rewind, 1 play/pause, 2 fast-forward. */
    private View button(int index) {
        ViewGroup bar = activity.findViewById(R.id.control_bar);
        // Each control is a child of the bar that wraps a view with id button, so the index
        // follows their order in the bar.
        return bar.getChildAt(index).findViewById(R.id.button);
    }

    /** Focuses a control and presses the centre key, without running the looper (the player answers later). */
    private void press(View button) {
        // The key goes to the focused view, so focus must be taken first; a control that refuses
        // it fails the test here.
        assertTrue(button.requestFocus());
        View root = button.getRootView();
        // Dispatching at the root routes the centre key to the focused control, as a remote would.
        root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER));
        root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER));
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
