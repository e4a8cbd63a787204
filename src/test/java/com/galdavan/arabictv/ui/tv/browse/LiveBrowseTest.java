/*
 * Tests the live TV screens on a television configuration without a touchscreen: the category
 * chooser, its error overlay with retry and logout, and the live browse screen with its header
 * rail, channel grid, favourites and the screens it launches. Each test gets a panel from
 * TestPanel.loggedIn() and stops it afterwards; some stop it early so the load fails, then get a
 * new one to recover. The expected names come from the panel's data: four chooser cards, three
 * once Sports is locked, and a browse rail of three fixed headers followed by the categories.
 */
package com.galdavan.arabictv.ui.tv.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.galdavan.arabictv.ui.tv.browse.BrowseScreens.browse;
import static com.galdavan.arabictv.ui.tv.browse.BrowseScreens.grid;
import static com.galdavan.arabictv.ui.tv.browse.BrowseScreens.header;
import static com.galdavan.arabictv.ui.tv.browse.BrowseScreens.headers;
import static com.galdavan.arabictv.ui.tv.browse.BrowseScreens.noTouchscreen;
import static com.galdavan.arabictv.ui.tv.browse.BrowseScreens.start;
import static com.galdavan.arabictv.ui.tv.browse.BrowseScreens.titles;
import static com.galdavan.arabictv.ui.tv.browse.BrowseScreens.views;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.leanback.app.BrowseFragment;
import androidx.leanback.widget.ImageCardView;

import com.galdavan.arabictv.NewTvAppApplication;
import com.galdavan.arabictv.R;
import com.galdavan.arabictv.TestPanel;
import com.galdavan.arabictv.data.AppPreferences;
import com.galdavan.arabictv.data.uimodel.LiveCategoryUi;
import com.galdavan.arabictv.data.uimodel.LiveUi;
import com.galdavan.arabictv.ui.launcher.LauncherActivity;
import com.galdavan.arabictv.ui.tv.TvRemote;
import com.galdavan.arabictv.ui.tv.live.player.LivePlayerActivity;
import com.galdavan.arabictv.ui.tv.live.view.LiveMainActivity;
import com.galdavan.arabictv.ui.tv.livechoosescreen.LiveChooseScreenActivity;
import com.galdavan.arabictv.ui.tv.login.LoginActivity;
import com.galdavan.arabictv.ui.tv.search.SearchActivity;
import com.galdavan.arabictv.ui.tv.settings.SettingsActivity;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stubs.panel.PanelServer;

/** Issue 5 on a TV: the live category chooser and the live browse screen against the panel stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "television")
public class LiveBrowseTest {

    /**
     * Replaced in the middle of some tests, so tearDown stops whichever server is current.
     */
    private PanelServer panel;

    @Before
    public void setUp() {
        noTouchscreen();
        panel = TestPanel.loggedIn();
    }

    @After
    public void tearDown() {
        panel.stop();
    }

    @Test
    public void chooserShowsACardPerUnlockedCategory() {
        // The lock must be stored before the chooser loads, since the load reads it from the
        // stored category.
        lockSports();
        LiveChooseScreenActivity chooser = chooser();
        // Three cards: the four categories minus the locked Sports.
        TvRemote.waitFor("cards", () -> cards(chooser).size() == 3);
        assertEquals(Arrays.asList("All Channels", "News", "Kids"), titles(cards(chooser)));
        assertEquals(View.GONE, chooser.findViewById(R.id.progress_bar).getVisibility());
    }

    @Test
    public void chooserShowsTheErrorAndRetryLoadsOnceThePanelIsBack() {
        // With the panel stopped before the chooser starts, its first load fails and the error
        // overlay appears.
        panel.stop();
        LiveChooseScreenActivity chooser = chooser();
        View error = chooser.findViewById(R.id.error_root_view);
        TvRemote.waitFor("error overlay", () -> error.getVisibility() == View.VISIBLE);
        assertEquals(chooser.getString(R.string.error_network_message),
                ((TextView) chooser.findViewById(R.id.error_message)).getText().toString());

        // The retry must reach a running panel, so a new one is in place before refresh is
        // pressed.
        panel = TestPanel.loggedIn();
        TvRemote.click(chooser.findViewById(R.id.error_refresh_btn));
        // Four cards, since nothing is locked in this test.
        TvRemote.waitFor("cards", () -> cards(chooser).size() == 4);
        assertEquals(View.GONE, error.getVisibility());
    }

    @Test
    public void chooserLogoutReturnsToTheLogin() {
        panel.stop();
        LiveChooseScreenActivity chooser = chooser();
        TvRemote.waitFor("error overlay", () -> chooser.findViewById(R.id.error_root_view).getVisibility() == View.VISIBLE);
        TvRemote.click(chooser.findViewById(R.id.error_logout_btn));

        assertFalse(AppPreferences.isLoggedIn());
        // The logout both clears the login and starts the launcher.
        Intent launcher = shadowOf(chooser).getNextStartedActivity();
        assertEquals(LauncherActivity.class.getName(), launcher.getComponent().getClassName());
        // Robolectric does not follow started intents, so the launcher is built by hand to see
        // where it sends a logged-out user.
        Activity next = Robolectric.buildActivity(LauncherActivity.class, launcher).setup().get();
        assertEquals(LoginActivity.class.getName(), shadowOf(next).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void cardOpensTheBrowseScreenOnItsRowWithUnlockedHeaders() {
        lockSports();
        LiveChooseScreenActivity chooser = chooser();
        TvRemote.waitFor("cards", () -> cards(chooser).size() == 3);
        // Index 2 is Kids, the third of the three unlocked cards.
        TvRemote.click(cards(chooser).get(2));
        Intent intent = shadowOf(chooser).getNextStartedActivity();
        assertEquals(LiveMainActivity.class.getName(), intent.getComponent().getClassName());

        BrowseFragment browse = browse(Robolectric.buildActivity(LiveMainActivity.class, intent).setup().get(), R.id.live_main_fragment);
        assertEquals(Arrays.asList("Settings", "Search", "Favorites", "All Channels", "News", "Kids"), headers(browse));
        // Rail positions: Settings 0, Search 1, Favorites 2, All Channels 3, News 4, Kids 5.
        // Chooser card 2 therefore opens row 5, three fixed headers further on.
        assertEquals(5, browse.getSelectedPosition());
        assertEquals(Arrays.asList("Cartoon Time"), titles(grid(browse)));
    }

    @Test
    public void aCategoryShowsItsChannelsAndAllChannelsThoseOfUnlockedCategories() {
        lockSports();
        // Row 4 is News.
        BrowseFragment browse = liveMain(4);
        assertEquals(Arrays.asList("Al Youm News", "Nile Report"), titles(grid(browse)));

        TvRemote.click(header(browse, "All Channels"));
        // Changing the row reloads the grid, so the test waits for the three unlocked channels
        // before comparing titles.
        TvRemote.waitFor("all channels", () -> titles(grid(browse)).size() == 3);
        assertEquals(Arrays.asList("Al Youm News", "Nile Report", "Cartoon Time"), titles(grid(browse)));
    }

    @Test
    public void longPressTogglesAFavourite() {
        BrowseFragment browse = liveMain(4);
        // Card 1 of News is Nile Report, stored as channel 2.
        ImageCardView card = grid(browse).get(1);
        TvRemote.longPress(card);
        assertEquals("Added to favorites", ShadowToast.getTextOfLatestToast());
        assertTrue(channel(2).isInFavorite());
        // The grid is read again after the long press, so the badge is checked on the card as it
        // is now shown.
        assertNotNull(grid(browse).get(1).getBadgeImage());

        TvRemote.click(header(browse, "Favorites"));
        // The Favorites row now holds only the channel added above.
        TvRemote.waitFor("favourites", () -> titles(grid(browse)).equals(Arrays.asList("Nile Report")));
        TvRemote.longPress(grid(browse).get(0));
        assertEquals("Removed From favorites", ShadowToast.getTextOfLatestToast());
        assertFalse(channel(2).isInFavorite());
        // Removal empties the Favorites grid, after some delay.
        TvRemote.waitFor("removed", () -> grid(browse).isEmpty());
    }

    @Test
    public void cardStartsThePlayerAndHeadersOpenSettingsAndSearch() {
        BrowseFragment browse = liveMain(4);
        Activity activity = browse.getActivity();
        TvRemote.click(grid(browse).get(1));
        Intent player = shadowOf(activity).getNextStartedActivity();
        assertEquals(LivePlayerActivity.class.getName(), player.getComponent().getClassName());
        // Channel 2 of category 1 (News), at index 1 within its row.
        assertEquals(2L, player.getLongExtra("currentLiveId", -1));
        assertEquals(1L, player.getLongExtra("currentCategoryId", -1));
        assertEquals(1, player.getIntExtra("currentLiveIndex", -1));

        TvRemote.click(header(browse, "Settings"));
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), settings.getComponent().getClassName());
        // Type 0 here and type 1 from the VOD screen tell the settings screen which content it
        // serves.
        assertEquals(0, settings.getIntExtra("type", -1));
        TvRemote.click(header(browse, "Search"));
        assertEquals(SearchActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Each header click starts exactly one activity, so none is left over.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /** Locks Sports as the settings screen does; the load keeps a stored lock. */
    private static void lockSports() {
        // Stored under id 2, the id under which the load is expected to find Sports.
        LiveCategoryUi sports = new LiveCategoryUi();
        sports.setId(2);
        sports.setName("Sports");
        sports.setLocked(true);
        NewTvAppApplication.getBoxStore().boxFor(LiveCategoryUi.class).put(sports);
    }

    private static LiveUi channel(long id) {
        // Reads the stored channel directly, so favourite flags are checked on the data, not just
        // on the screen.
        return NewTvAppApplication.getBoxStore().boxFor(LiveUi.class).get(id);
    }

    private static LiveChooseScreenActivity chooser() {
        return start(LiveChooseScreenActivity.class, LiveChooseScreenActivity::start).get();
    }

    /** The browse screen as the chooser opens it (live content loaded), on row categoryNo. */
    private static BrowseFragment liveMain(int categoryNo) {
        // The browse screen is normally opened after the chooser has loaded live content, so that
        // load runs first.
        TvRemote.load(0);
        return browse(start(LiveMainActivity.class, host -> LiveMainActivity.start(host, categoryNo)).get(), R.id.live_main_fragment);
    }

    private static List<ImageCardView> cards(Activity chooser) {
        // Only visible cards inside the chooser's fragment container count.
        return views(chooser.findViewById(R.id.fragmentContainer), ImageCardView.class);
    }
}
