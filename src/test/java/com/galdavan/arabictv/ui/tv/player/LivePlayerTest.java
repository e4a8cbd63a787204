/*
 * Drives the TV live player with remote keys and checks it against a local panel. It checks which
 * stream URL the video view's player was given and that the panel then got that request, along
 * with the banner and its guide text, the typed-number overlay, and the category side menu with
 * its favourite toggle. setUp logs in, loads the live data, starts the player through its own
 * static starter from a bare host activity, and builds the activity from the intent the host
 * recorded. Every key goes through press, which sends down then up and idles 50 ms.
 */
package com.galdavan.arabictv.ui.tv.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.galdavan.arabictv.NewTvAppApplication;
import com.galdavan.arabictv.R;
import com.galdavan.arabictv.TestPanel;
import com.galdavan.arabictv.data.uimodel.LiveUi;
import com.galdavan.arabictv.ui.tv.TvRemote;
import com.galdavan.arabictv.ui.tv.live.player.LivePlayerActivity;
import com.google.android.exoplayer2.ui.PlayerView;

import java.util.ArrayList;
import java.util.List;

import androidx.leanback.widget.VerticalGridView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stubs.panel.PanelServer;

/** Issue 6: the TV live player on a channel of News (channels 1 Al Youm News, 2 Nile Report) of the panel stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "television")
public class LivePlayerTest {

    /**
     * Logged-in panel that answers the API and serves the streams; each test gets its own, and
     * tearDown stops it.
     */
    private PanelServer panel;
    /**
     * Held so a test can recreate the activity; player must then be pointed at the new instance.
     */
    private ActivityController<LivePlayerActivity> controller;
    private LivePlayerActivity player;

    @Before
    public void setUp() {
        // With the touchscreen feature off, the app sees a remote-only device, as on a TV.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(PackageManager.FEATURE_TOUCHSCREEN, false);
        panel = TestPanel.loggedIn();
        // Live data is loaded with argument 0 before the player starts; the VOD tests pass 1
        // instead.
        TvRemote.load(0);
        // as the browse grid opens it: News (header index 4, category 1), channel id 1 at index 0
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Going through startLiveAtIndex rather than building an intent here means the extras are
        // exactly those the app's own starter writes.
        LivePlayerActivity.startLiveAtIndex(host, 1L, 4, 1L, 0);
        // getNextStartedActivity hands over the intent the host recorded; setup() then takes the
        // player through create, start and resume.
        controller = Robolectric.buildActivity(LivePlayerActivity.class, shadowOf(host).getNextStartedActivity()).setup();
        player = controller.get();
    }

    @After
    public void tearDown() {
        // The player is finished before the panel stops, so it closes while its server still
        // answers.
        player.finish();
        panel.stop();
    }

    @Test
    public void playsTheChannelUrlAndShowsItsBanner() {
        // Channel 1 of News plays stream 1001; channel 2 is 1002 and Gulf Sport 1 is 1003, the ids
        // assertPlaying puts into the live path.
        assertPlaying(1001, "1", "Al Youm News");
        assertEquals(View.VISIBLE, player.findViewById(R.id.channel_short_info_root).getVisibility());
        // The programme title is polled rather than read at once; the start and end times are
        // asserted only after it has appeared.
        TvRemote.waitFor("guide", () -> text(R.id.channel_short_info_current_program).equals("Morning Bulletin"));
        // The time views hold their text with a leading space.
        assertEquals(" 08:00:00", text(R.id.channel_short_info_current_program_start_time));
        assertEquals(" 09:00:00", text(R.id.channel_short_info_current_program_end_time));
    }

    @Test
    public void upAndDownZapWithinTheCategoryAndStopAtItsEnds() {
        // Up goes to the next number in the category (1 to 2). Up again at Nile Report stays
        // there, and two Downs mirror this at Al Youm News, so zapping stops at the category's
        // ends instead of wrapping into another category.
        press(KeyEvent.KEYCODE_DPAD_UP);
        assertPlaying(1002, "2", "Nile Report");
        // The guide line follows the zap to the new channel's programme.
        TvRemote.waitFor("guide", () -> text(R.id.channel_short_info_current_program).equals("Nile Report Live"));
        press(KeyEvent.KEYCODE_DPAD_UP);
        assertPlaying(1002, "2", "Nile Report");
        press(KeyEvent.KEYCODE_DPAD_DOWN);
        assertPlaying(1001, "1", "Al Youm News");
        press(KeyEvent.KEYCODE_DPAD_DOWN);
        assertPlaying(1001, "1", "Al Youm News");
    }

    @Test
    public void typedDigitsSwitchToThatNumberOnlyWithinTheCategory() {
        // A digit shows the overlay with what was typed so far; once the overlay hides, channel 2
        // of News plays.
        press(KeyEvent.KEYCODE_2);
        TextView typed = player.findViewById(R.id.channel_no_view);
        assertEquals(View.VISIBLE, typed.getVisibility());
        assertEquals("2", typed.getText().toString());
        TvRemote.waitFor("switch", () -> typed.getVisibility() == View.GONE);
        assertPlaying(1002, "2", "Nile Report");

        // Typing 1 then 0 builds "10". News holds only channels 1 and 2, so when the overlay hides
        // nothing changes and Nile Report keeps playing.
        press(KeyEvent.KEYCODE_1);
        press(KeyEvent.KEYCODE_0);
        assertEquals("10", typed.getText().toString());
        TvRemote.waitFor("discard", () -> typed.getVisibility() == View.GONE);
        assertPlaying(1002, "2", "Nile Report");
    }

    @Test
    public void okOpensTheSubMenuWhoseRowsPlayAndToggleFavourites() {
        // OK opens the menu on the playing channel's category, News. Right goes on to Sports, and
        // two Lefts from Sports pass News to reach All Channels.
        press(KeyEvent.KEYCODE_DPAD_CENTER);
        View menu = player.findViewById(R.id.channels_framelayout);
        assertEquals(View.VISIBLE, menu.getVisibility());
        assertEquals("News", text(R.id.category_name));
        assertEquals("[Al Youm News, Nile Report]", rows().toString());
        press(KeyEvent.KEYCODE_DPAD_RIGHT);
        assertEquals("Sports", text(R.id.category_name));
        assertEquals("[Gulf Sport 1, Gulf Sport 2]", rows().toString());
        press(KeyEvent.KEYCODE_DPAD_LEFT);
        press(KeyEvent.KEYCODE_DPAD_LEFT);
        assertEquals("All Channels", text(R.id.category_name));

        // Row 1 of All Channels is the channel with box id 2. The first long press stores it as
        // favourite and shows the toast and the row's icon; the second shows the removal toast and
        // hides the icon again.
        TvRemote.longPress(row(1));
        assertEquals("Added to favorites", ShadowToast.getTextOfLatestToast());
        assertTrue(NewTvAppApplication.getBoxStore().boxFor(LiveUi.class).get(2L).isInFavorite());
        assertEquals(View.VISIBLE, row(1).findViewById(R.id.favorite_icon).getVisibility());
        TvRemote.longPress(row(1));
        assertEquals("Removed From favorites", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, row(1).findViewById(R.id.favorite_icon).getVisibility());
        // Back closes the menu without changing the channel.
        press(KeyEvent.KEYCODE_BACK);
        assertEquals(View.GONE, menu.getVisibility());

        // Clicking row 2, Gulf Sport 1, closes the menu and plays stream 1003, even though that
        // channel lies outside News.
        press(KeyEvent.KEYCODE_DPAD_CENTER);
        press(KeyEvent.KEYCODE_DPAD_DOWN);
        press(KeyEvent.KEYCODE_DPAD_DOWN);
        TvRemote.click(row(2));
        assertEquals(View.GONE, menu.getVisibility());
        assertPlaying(1003, "3", "Gulf Sport 1");
    }

    @Test
    public void keysWorkAfterTheScreenIsRecreated() {
        // recreate() destroys the activity and builds a new one, as a configuration change would.
        // The key handling has to be wired again on the new instance, so player is switched to it
        // before any press.
        player = controller.recreate().get();
        press(KeyEvent.KEYCODE_DPAD_CENTER);
        assertEquals(View.VISIBLE, player.findViewById(R.id.channels_framelayout).getVisibility());
        press(KeyEvent.KEYCODE_BACK);
        assertEquals(View.GONE, player.findViewById(R.id.channels_framelayout).getVisibility());
    }

    private void press(int keyCode) {
        // Both the down and the up event are sent, so handlers acting on either one see a full
        // press.
        player.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        player.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
        // TvRemote.idle(50) follows every press, before the test reads any view.
        TvRemote.idle(50);
    }

    /** The player is given the channel's live URL, the panel serves it, and the banner names the channel. */
    private void assertPlaying(int streamId, String number, String name) {
        // For example /live/user/pass/1001.ts, the live URL shape that PanelServer matches and
        // serves.
        String path = "/live/" + panel.getUsername() + "/" + panel.getPassword() + "/" + streamId + ".ts";
        PlayerView video = player.findViewById(R.id.video_view);
        // The URI of the player's current media item shows what the app asked for; the request log
        // then shows that the panel was actually reached.
        assertEquals("http://127.0.0.1:" + panel.getPort() + path,
                video.getPlayer().getCurrentMediaItem().localConfiguration.uri.toString());
        TvRemote.waitFor("stream " + path, () -> panel.requests().contains(path));
        assertEquals(number, text(R.id.channel_short_info_channel_no));
        assertEquals(name, text(R.id.channel_short_info_channel_name));
    }

    private String text(int id) {
        return ((TextView) player.findViewById(id)).getText().toString();
    }

    private VerticalGridView grid() {
        return player.findViewById(R.id.channels_framelayout).findViewById(R.id.container_list);
    }

    private View row(int position) {
        // findViewHolderForAdapterPosition gives null for a position with no laid-out holder, so
        // row works only for rows the grid has bound.
        return grid().findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Channel names in adapter order, for example [Al Youm News, Nile Report] for News.
     */
    private List<String> rows() {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < grid().getAdapter().getItemCount(); i++) {
            names.add(((TextView) row(i).findViewById(R.id.channel_name)).getText().toString());
        }
        return names;
    }
}
