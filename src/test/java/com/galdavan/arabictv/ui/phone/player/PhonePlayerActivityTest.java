package com.galdavan.arabictv.ui.phone.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.galdavan.arabictv.NewTvAppApplication;
import com.galdavan.arabictv.R;
import com.galdavan.arabictv.TestPanel;
import com.galdavan.arabictv.data.uimodel.LiveUi;
import com.galdavan.arabictv.data.uimodel.VodUi;
import com.galdavan.arabictv.ui.phone.error.PhoneErrorActivity;
import com.google.android.exoplayer2.ui.PlayerView;

import java.time.Duration;
import java.util.function.BooleanSupplier;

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

    private static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try { Thread.sleep(5); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
    }

    /** Loads the catalogue of a type (0 live, 1 VOD) as the categories screen does. */
    private static <T> T first(int type, Class<T> entity) {
        NewTvAppApplication.getDataLoader().initialize(type);
        waitFor(() -> NewTvAppApplication.getBoxStore().boxFor(entity).count() > 0);
        return NewTvAppApplication.getBoxStore().boxFor(entity).getAll().get(0);
    }

    /** Starts the player as a channel list does, up to onStart (the stream is prepared there). */
    private static ActivityController<PhonePlayerActivity> play(int type, String url) {
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        PhonePlayerActivity.start(list, type, url, 0, 0);
        Intent intent = shadowOf(list).getNextStartedActivity();
        return Robolectric.buildActivity(PhonePlayerActivity.class, intent).create().start();
    }

    /** Plays url to the end of buffering; returns the player view. */
    private PlayerView playsToReady(int type, String url) {
        ActivityController<PhonePlayerActivity> controller = play(type, url);
        View spinner = controller.get().findViewById(R.id.live_player_fragment_loading_pb);
        assertEquals(View.VISIBLE, spinner.getVisibility());
        controller.postCreate(null).resume().visible();
        waitFor(() -> spinner.getVisibility() == View.GONE);
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
        assertTrue(panel.requests().contains(Uri.parse(url).getPath()));
        PlayerView view = controller.get().findViewById(R.id.video_view);
        controller.pause().stop();
        return view;
    }

    @Test
    public void liveChannelPlaysWithoutControls() {
        LiveUi channel = first(0, LiveUi.class);
        assertFalse(playsToReady(0, android.arch.lifecycle.b.a(channel)).getUseController());
    }

    @Test
    public void videoPlaysWithControls() {
        VodUi video = first(1, VodUi.class);
        assertTrue(playsToReady(1, android.arch.lifecycle.b.a(video)).getUseController());
    }

    @Test
    public void refusedStreamShowsTheErrorThenClosesThePlayer() {
        LiveUi channel = first(0, LiveUi.class);
        channel.setStreamId(987654321);
        ActivityController<PhonePlayerActivity> controller = play(0, android.arch.lifecycle.b.a(channel));
        controller.postCreate(null).resume().visible();
        Activity player = controller.get();
        waitFor(() -> shadowOf(player).peekNextStartedActivityForResult() != null);
        Intent errorIntent = shadowOf(player).getNextStartedActivityForResult().intent;
        assertEquals(PhoneErrorActivity.class.getName(), errorIntent.getComponent().getClassName());

        Activity error = Robolectric.buildActivity(PhoneErrorActivity.class, errorIntent).setup().get();
        error.findViewById(R.id.phone_error_activity_error_first_btn).performClick();
        assertTrue(error.isFinishing());
        shadowOf(player).receiveResult(errorIntent, shadowOf(error).getResultCode(), shadowOf(error).getResultIntent());
        assertTrue(player.isFinishing());
    }
}
