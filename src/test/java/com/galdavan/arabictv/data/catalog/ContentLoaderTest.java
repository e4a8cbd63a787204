/*
 * Runs ContentLoader against a logged-in test panel. Each test starts a load, waits until the
 * loading state leaves the category-loading phase, then reads the ObjectBox boxes the load filled.
 * awaitLoad both idles the main looper and sleeps, so work posted to the main thread and work on
 * other threads both get to run. The expected counts, names and orders come from the catalogue the
 * test panel serves.
 */
package com.galdavan.arabictv.data.catalog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.galdavan.arabictv.NewTvAppApplication;
import com.galdavan.arabictv.TestPanel;
import com.galdavan.arabictv.data.model.LoadingState;
import com.galdavan.arabictv.data.uimodel.LiveCategoryUi;
import com.galdavan.arabictv.data.uimodel.LiveCategoryUiEntityInfo;
import com.galdavan.arabictv.data.uimodel.LiveUi;
import com.galdavan.arabictv.data.uimodel.VodCategoryLock;
import com.galdavan.arabictv.data.uimodel.VodCategoryUi;
import com.galdavan.arabictv.data.uimodel.VodCategoryUiEntityInfo;
import com.galdavan.arabictv.data.uimodel.VodFavorite;
import com.galdavan.arabictv.data.uimodel.VodUi;

import io.objectbox.Box;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.panel.PanelServer;

@RunWith(RobolectricTestRunner.class)
public class ContentLoaderTest {

    private PanelServer panel;
    private ContentLoader loader;

    @Before
    public void logIn() {
        // Runs after Robolectric has created this test's Application, so initSession has already
        // made the loader read on the next line.
        panel = TestPanel.loggedIn();
        loader = NewTvAppApplication.getDataLoader();
    }

    @After
    public void stopPanel() {
        panel.stop();
    }

    /** Waits (up to 10 s, running the main looper) until the load in progress has ended. */
    private LoadingState awaitLoad() throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        // Polls every 10 ms and idles the main looper between checks. The assert turns a load that
        // never ends into a failure after 10 s instead of a hang.
        while (loader.loadingStates.getValue().isCategoryLoading()) {
            assertTrue("load did not end", System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return loader.loadingStates.getValue();
    }

    /**
     * Boxes come from the current Application's store, which the tests read after each load.
     */
    private static <T> Box<T> box(Class<T> type) {
        return NewTvAppApplication.getBoxStore().boxFor(type);
    }

    @Test
    public void liveLoadStoresChannelsAndCategoriesAndKeepsFavourites() throws Exception {
        // As used in these tests, argument 0 loads live channels and argument 1 loads videos.
        loader.initialize(0);
        assertFalse(awaitLoad().isNetworkError());

        // the panel's "Unsorted Feed" and "Unsorted" category have no numeric category id and are skipped
        Box<LiveUi> lives = box(LiveUi.class);
        // get looks objects up by id, and the ids are assigned by the loader itself because the
        // model makes them self-assignable.
        assertEquals(5, lives.count());
        assertEquals("Gulf Sport 1", lives.get(3).getName());
        List<String> categories = new ArrayList<>();
        List<LiveCategoryUi> stored = box(LiveCategoryUi.class).query()
                .order(LiveCategoryUiEntityInfo.orderProperty).build().find();
        for (LiveCategoryUi category : stored) {
            categories.add(category.getOrder() + " " + category.getName());
        }
        // Documentaries has no channels and is dropped.
        assertEquals(Arrays.asList("1 Settings", "2 Search", "3 Favorites", "4 All Channels", "5 News", "6 Sports",
                "7 Kids"), categories);

        // Channel 2 is marked as a favourite before the reload, to check that the reload keeps the
        // flag.
        LiveUi favourite = lives.get(2);
        favourite.setInFavorite(true);
        lives.put(favourite);
        // a channel and a category that the panel has removed since the first load
        LiveUi removedChannel = new LiveUi();
        removedChannel.setId(99);
        removedChannel.setName("Removed");
        lives.put(removedChannel);
        LiveCategoryUi removedCategory = new LiveCategoryUi();
        removedCategory.setId(99);
        removedCategory.setName("Removed");
        box(LiveCategoryUi.class).put(removedCategory);
        loader.reloadLiveStreams();
        awaitLoad();
        // Channel 1 stays unmarked, which shows that the favourite survives only where it was set.
        assertTrue(lives.get(2).isInFavorite());
        assertFalse(lives.get(1).isInFavorite());
        assertEquals(5, lives.count());
        assertEquals(7, box(LiveCategoryUi.class).count());
    }

    @Test
    public void vodLoadTakesFavouritesAndLocksFromTheirBoxes() throws Exception {
        // Both entries are stored by name in their own boxes before the load; the assertions
        // expect the load to turn them into the favourite flag on video 2 and the lock on Comedy.
        box(VodFavorite.class).put(new VodFavorite(2, "Harbour Heist"));
        box(VodCategoryLock.class).put(new VodCategoryLock(21, "Comedy"));

        loader.initialize(1);
        assertFalse(awaitLoad().isNetworkError());

        // the panel's "Unsorted Reel" and "Unsorted" category have no numeric category id and are skipped
        Box<VodUi> videos = box(VodUi.class);
        assertEquals(3, videos.count());
        // Only video 2 carries the favourite flag; video 1 has no entry in the favourite box.
        assertTrue(videos.get(2).isInFavorite());
        assertFalse(videos.get(1).isInFavorite());
        // The extension is stored per video; PanelUrls appends it to the movie URL.
        assertEquals("mkv", videos.get(2).getContainerExtension());
        List<String> categories = new ArrayList<>();
        List<VodCategoryUi> stored = box(VodCategoryUi.class).query()
                .order(VodCategoryUiEntityInfo.orderProperty).build().find();
        for (VodCategoryUi category : stored) {
            categories.add(category.getOrder() + " " + category.getName() + " " + category.isLocked());
        }
        // Drama has no videos and is dropped.
        assertEquals(Arrays.asList("1 Action false", "2 Comedy true"), categories);
    }

    @Test
    public void loadWithThePanelStoppedEndsWithANetworkError() throws Exception {
        // With the panel stopped, every request fails. isLivesLoadingError stays false, so a
        // connection failure is reported only as a network error, and nothing is stored.
        panel.stop();
        loader.initialize(0);
        LoadingState state = awaitLoad();
        assertTrue(state.isNetworkError());
        assertFalse(state.isLivesLoadingError());
        assertEquals(0, box(LiveUi.class).count());
    }
}
