/*
 * Plays live and VOD streams from the PanelServer in PhonePlayerActivity. first loads a catalogue
 * through TvRemote.load and takes the first stored entity. play starts the player the way a list
 * does and builds it only up to onStart; each test then drives the rest of the lifecycle through
 * the ActivityController. A logged-in server is started before each test and stopped after it.
 */
package com.galdavan.arabictv.ui.phone.player;

import static com.galdavan.arabictv.ui.tv.TvRemote.load;
import static com.galdavan.arabictv.ui.tv.TvRemote.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

import com.galdavan.arabictv.NewTvAppApplication;
import com.galdavan.arabictv.R;
import com.galdavan.arabictv.TestPanel;
import com.galdavan.arabictv.data.remote.PanelUrls;
import com.galdavan.arabictv.data.uimodel.LiveUi;
import com.galdavan.arabictv.data.uimodel.VodUi;
import com.galdavan.arabictv.ui.phone.error.PhoneErrorActivity;
import com.google.android.exoplayer2.ui.PlayerView;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubs.panel.PanelServer;

/** The phone player on a phone (touchscreen, device_type 0), logged in to the panel stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PhonePlayerActivityTest {

    private PanelServer panel;

    @Before
    public void logIn() {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(PackageManager.FEATURE_TOUCHSCREEN, true);
        panel = TestPanel.loggedIn();
    }

    @After
    public void stopPanel() {
        panel.stop();
    }

    /** Loads the catalogue of a type (0 live, 1 VOD) as the categories screen does. */
    private static <T> T first(int type, Class<T> entity) {
        load(type);
        return NewTvAppApplication.getBoxStore().boxFor(entity).getAll().get(0);
    }

    /** Starts the player as a channel list does, up to onStart (the stream is prepared there). */
    private static ActivityController<PhonePlayerActivity> play(int type, String url) {
        // A plain host activity is enough, because only the intent it starts is used.
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        // The app's own start method builds the intent, so its extras match what the player reads.
        PhonePlayerActivity.start(list, type, url, 0, 0);
        Intent intent = shadowOf(list).getNextStartedActivity();
        return Robolectric.buildActivity(PhonePlayerActivity.class, intent).create().start();
    }

    /** Plays url to the end of buffering; returns the player view. */
    private PlayerView playsToReady(int type, String url) {
        ActivityController<PhonePlayerActivity> controller = play(type, url);
        View spinner = controller.get().findViewById(R.id.live_player_fragment_loading_pb);
        // The spinner is checked after onStart and before resume, so it must already be showing
        // while the stream is prepared.
        assertEquals(View.VISIBLE, spinner.getVisibility());
        controller.postCreate(null).resume().visible();
        waitFor("ready", () -> spinner.getVisibility() == View.GONE);
        // No error screen may have started while the stream was buffering.
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
        // The server's request log must hold the URL's path, which shows that the player fetched
        // the stream from it.
        assertTrue(panel.requests().contains(Uri.parse(url).getPath()));
        PlayerView view = controller.get().findViewById(R.id.video_view);
        // Takes the activity down after buffering. The view is kept and its controller flag is
        // read afterwards.
        controller.pause().stop();
        return view;
    }

    @Test
    public void liveChannelPlaysWithoutControls() {
        LiveUi channel = first(0, LiveUi.class);
        // Live streams hide the playback controls, while VOD shows them.
        assertFalse(playsToReady(0, PanelUrls.streamUrl(channel)).getUseController());
    }

    @Test
    public void videoPlaysWithControls() {
        VodUi video = first(1, VodUi.class);
        assertTrue(playsToReady(1, PanelUrls.streamUrl(video)).getUseController());
    }

    @Test
    public void videoStartsAgainFromItsPositionAfterTheBackground() {
        VodUi video = first(1, VodUi.class);
        ActivityController<PhonePlayerActivity> controller = play(1, PanelUrls.streamUrl(video));
        controller.postCreate(null).resume().visible();
        View spinner = controller.get().findViewById(R.id.live_player_fragment_loading_pb);
        waitFor("ready", () -> spinner.getVisibility() == View.GONE);
        PlayerView view = controller.get().findViewById(R.id.video_view);
        // Pauses playback and seeks to 1000 ms before the activity goes to the background.
        view.getPlayer().setPlayWhenReady(false);
        view.getPlayer().seekTo(1000);
        // Stopping and restarting makes the activity build a new player, which the same view then
        // holds.
        controller.pause().stop().restart().resume();
        // the new player starts from the saved position (the stand-in's stream itself can't be seeked)
        assertEquals(1000, view.getPlayer().getCurrentPosition());
    }

    @Test
    public void refusedStreamShowsTheErrorThenClosesThePlayer() {
        LiveUi channel = first(0, LiveUi.class);
        // A stream id the server does not serve, so the request is refused and the player opens
        // the error screen.
        channel.setStreamId(987654321);
        ActivityController<PhonePlayerActivity> controller = play(0, PanelUrls.streamUrl(channel));
        controller.postCreate(null).resume().visible();
        Activity player = controller.get();
        waitFor("error screen", () -> shadowOf(player).peekNextStartedActivity() != null);
        Intent errorIntent = shadowOf(player).getNextStartedActivity();
        assertEquals(PhoneErrorActivity.class.getName(), errorIntent.getComponent().getClassName());

        Activity error = Robolectric.buildActivity(PhoneErrorActivity.class, errorIntent).setup().get();
        error.findViewById(R.id.phone_error_activity_error_first_btn).performClick();
        assertTrue(error.isFinishing());
        // The error screen's result is delivered to the player by hand, and the player finishes on
        // it.
        shadowOf(player).receiveResult(errorIntent, shadowOf(error).getResultCode(), shadowOf(error).getResultIntent());
        assertTrue(player.isFinishing());
    }
}
