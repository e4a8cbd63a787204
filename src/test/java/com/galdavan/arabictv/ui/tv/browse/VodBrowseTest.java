/*
 * Tests the video-on-demand browse screen on a television configuration without a touchscreen: its
 * header rail and grid, locked categories, the error overlay and retry, favourites that persist
 * across a second load, and the playback and settings screens it opens. Each test gets a panel
 * from TestPanel.loggedIn() and stops it afterwards. The panel's data has the Action videos Desert
 * Chase and Harbour Heist and the Comedy video The Wedding Cook, and the rail puts a divider
 * before the category headers.
 */
package com.galdavan.arabictv.ui.tv.browse;

import static com.galdavan.arabictv.ui.tv.browse.BrowseScreens.browse;
import static com.galdavan.arabictv.ui.tv.browse.BrowseScreens.grid;
import static com.galdavan.arabictv.ui.tv.browse.BrowseScreens.header;
import static com.galdavan.arabictv.ui.tv.browse.BrowseScreens.headers;
import static com.galdavan.arabictv.ui.tv.browse.BrowseScreens.noTouchscreen;
import static com.galdavan.arabictv.ui.tv.browse.BrowseScreens.start;
import static com.galdavan.arabictv.ui.tv.browse.BrowseScreens.titles;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.leanback.app.BrowseFragment;

import com.galdavan.arabictv.NewTvAppApplication;
import com.galdavan.arabictv.R;
import com.galdavan.arabictv.TestPanel;
import com.galdavan.arabictv.data.uimodel.VodCategoryLock;
import com.galdavan.arabictv.data.uimodel.VodFavorite;
import com.galdavan.arabictv.data.uimodel.VodUi;
import com.galdavan.arabictv.ui.tv.TvRemote;
import com.galdavan.arabictv.ui.tv.settings.SettingsActivity;
import com.galdavan.arabictv.ui.tv.vod.player.VodPlaybackActivity;
import com.galdavan.arabictv.ui.tv.vod.view.VodMainActivity;

import io.objectbox.Box;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stubs.panel.PanelServer;

/** Issue 7 (browse) on a TV: the video-on-demand browse screen against the panel stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "television")
public class VodBrowseTest {

    /**
     * Replaced during the retry test, so tearDown stops whichever server is current.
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
    public void showsTheHeadersOfUnlockedCategoriesAndAllTheirVideos() {
        // Locks Comedy (id 21) before the screen starts, so its first load already leaves it out.
        NewTvAppApplication.getBoxStore().boxFor(VodCategoryLock.class).put(new VodCategoryLock(21, "Comedy"));
        BrowseFragment browse = vodMain();
        assertEquals(Arrays.asList("Settings", "Favorites", "-", "Categories", "All Channels", "Action"), headers(browse));
        // Position 4 is All Channels, the first row after Categories.
        assertEquals(4, browse.getSelectedPosition());
        // All Channels lists only the videos of unlocked categories, so The Wedding Cook is
        // missing.
        assertEquals(Arrays.asList("Desert Chase", "Harbour Heist"), titles(grid(browse)));
        assertEquals(View.GONE, browse.getActivity().findViewById(R.id.progress_bar).getVisibility());
    }

    @Test
    public void showsTheErrorAndRetryLoadsOnceThePanelIsBack() {
        panel.stop();
        // Started directly, so its own load is the one that fails against the stopped panel.
        VodMainActivity activity = start(VodMainActivity.class, VodMainActivity::start).get();
        View error = activity.findViewById(R.id.error_root_view);
        TvRemote.waitFor("error overlay", () -> error.getVisibility() == View.VISIBLE);
        assertEquals(activity.getString(R.string.error_network_message),
                ((TextView) activity.findViewById(R.id.error_message)).getText().toString());

        panel = TestPanel.loggedIn();
        TvRemote.click(activity.findViewById(R.id.error_refresh_btn));
        // After the refresh, browse waits for the rail and cards as it does on a first start.
        BrowseFragment browse = browse(activity, R.id.page_list_fragment);
        // With nothing locked, All Channels holds all three videos.
        assertEquals(Arrays.asList("Desert Chase", "Harbour Heist", "The Wedding Cook"), titles(grid(browse)));
        assertEquals(View.GONE, error.getVisibility());
    }

    @Test
    public void aCategoryShowsItsVideosAndAFavouriteSurvivesTheNextLoad() {
        // The controller is kept so this screen can be torn down before the second load.
        ActivityController<VodMainActivity> first = start(VodMainActivity.class, VodMainActivity::start);
        BrowseFragment browse = browse(first.get(), R.id.page_list_fragment);
        TvRemote.click(header(browse, "Action"));
        TvRemote.waitFor("action", () -> titles(grid(browse)).equals(Arrays.asList("Desert Chase", "Harbour Heist")));
        TvRemote.longPress(grid(browse).get(1));
        assertEquals("Added to favorites.", ShadowToast.getTextOfLatestToast());
        // Card 1 is Harbour Heist, and its favourite record is stored under id 2.
        assertNotNull(NewTvAppApplication.getBoxStore().boxFor(VodFavorite.class).get(2));
        assertNotNull(grid(browse).get(1).getBadgeImage());

        // Destroying the first screen makes the next one run a fresh load, which must keep the
        // stored favourite.
        first.pause().stop().destroy();
        BrowseFragment again = vodMain();
        Box<VodUi> videos = NewTvAppApplication.getBoxStore().boxFor(VodUi.class);
        // After the reload, the video row itself still carries the favourite flag.
        assertTrue(videos.get(2).isInFavorite());
        TvRemote.click(header(again, "Favorites"));
        TvRemote.waitFor("favourites", () -> titles(grid(again)).equals(Arrays.asList("Harbour Heist")));
        TvRemote.longPress(grid(again).get(0));
        assertEquals("Removed from favorites.", ShadowToast.getTextOfLatestToast());
        // Removing the favourite deletes its record as well as clearing the flag.
        assertNull(NewTvAppApplication.getBoxStore().boxFor(VodFavorite.class).get(2));
        assertFalse(videos.get(2).isInFavorite());
        TvRemote.waitFor("removed", () -> grid(again).isEmpty());
    }

    @Test
    public void aVideoOpensItsPlaybackAndTheSettingsHeaderTheVodSettings() throws Exception {
        BrowseFragment browse = vodMain();
        TvRemote.click(grid(browse).get(1));
        Intent playback = shadowOf(browse.getActivity()).getNextStartedActivity();
        assertEquals(VodPlaybackActivity.class.getName(), playback.getComponent().getClassName());
        assertEquals("Harbour Heist", playback.getStringExtra("vodName"));
        String url = playback.getStringExtra("vodStreamUrl");
        // The stream URL joins the panel's address and port, the stored account, the stream id and
        // the file extension.
        assertEquals("http://127.0.0.1:" + panel.getPort() + "/movie/demo/demo-pass/2002.mkv", url);
        // Fetches the URL to show that the panel actually serves it.
        HttpURLConnection movie = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(200, movie.getResponseCode());
        movie.disconnect();

        TvRemote.click(header(browse, "Settings"));
        Intent settings = shadowOf(browse.getActivity()).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), settings.getComponent().getClassName());
        // Type 1 marks the VOD settings, where the live screen sends 0.
        assertEquals(1, settings.getIntExtra("type", -1));
    }

    private static BrowseFragment vodMain() {
        return browse(start(VodMainActivity.class, VodMainActivity::start).get(), R.id.page_list_fragment);
    }
}
