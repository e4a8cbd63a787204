/*
 * Drives the phone screens end to end against a PanelServer: login, the choose-screen cards, the
 * category and channel lists, the error screen, search, favourites and the settings menu.
 * Robolectric builds each activity. The next, start and loaded helpers follow the intents the app
 * starts, and waitFor polls the main looper because loads finish on RxJava threads. The row helper
 * forces a full layout so that every adapter position has a view holder, and names and search read
 * the row texts through it. The panel field is shared with the @After method, which idles the main
 * looper and then stops whichever server the test assigned last.
 */
package com.galdavan.arabictv.ui.phone;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galdavan.arabictv.NewTvAppApplication;
import com.galdavan.arabictv.R;
import com.galdavan.arabictv.TestPanel;
import com.galdavan.arabictv.data.AppPreferences;
import com.galdavan.arabictv.data.uimodel.LiveUi;
import com.galdavan.arabictv.data.uimodel.VodCategoryLock;
import com.galdavan.arabictv.data.uimodel.VodFavorite;
import com.galdavan.arabictv.ui.phone.categories.PhoneCategoriesActivity;
import com.galdavan.arabictv.ui.phone.channels.PhoneChannelsActivity;
import com.galdavan.arabictv.ui.phone.choosescreen.PhoneChooseScreenActivity;
import com.galdavan.arabictv.ui.phone.error.PhoneErrorActivity;
import com.galdavan.arabictv.ui.phone.login.PhoneLoginActivity;
import com.galdavan.arabictv.ui.phone.player.PhonePlayerActivity;
import com.galdavan.arabictv.ui.phone.search.PhoneSearchActivity;
import com.galdavan.arabictv.ui.phone.settings.PhoneSettingsActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import stubs.panel.PanelServer;

/** The phone screens (touchscreen, device type 0) against the panel stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PhoneScreensTest {

    /**
     * Tests that restart the server reassign this field, so stopPanel stops only the latest
     * server.
     */
    private PanelServer panel;

    @Before
    public void phone() {
        // Every test here runs as a touchscreen device, the case the launcher routes to the phone
        // screens.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(PackageManager.FEATURE_TOUCHSCREEN, true);
    }

    /** Also lets ButterKnife's click debounce (a static flag, re-set by a main-looper post) open again. */
    @After
    public void stopPanel() {
        ShadowLooper.idleMainLooper();
        if (panel != null) {
            panel.stop();
        }
    }

    /**
     * An empty password is rejected on the device: a toast appears, the loading view stays hidden,
     * and no activity starts.
     */
    @Test
    public void emptyFieldShowsToast() {
        panel = TestPanel.loggedOut();
        Activity login = login(panel.getUsername(), "");
        assertEquals("Fields cannot be empty.", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, login.findViewById(R.id.login_loading_view).getVisibility());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    /**
     * A wrong password first shows the loading view and then hides it with nothing stored. The
     * same screen then logs in with the real password and stores the username and the panel's
     * port.
     */
    @Test
    public void loginStoresSessionOnlyForTheRightPassword() {
        panel = TestPanel.loggedOut();
        Activity login = login(panel.getUsername(), "wrong");
        View loading = login.findViewById(R.id.login_loading_view);
        assertEquals(View.VISIBLE, loading.getVisibility());
        // The failed request completes off the main thread, so the check polls rather than
        // asserting at once.
        waitFor("failed login", () -> loading.getVisibility() == View.GONE);
        assertFalse(AppPreferences.isLoggedIn());
        assertNull(AppPreferences.getUsername());
        assertNull(shadowOf(login).getNextStartedActivity());

        ((EditText) login.findViewById(R.id.login_password_et)).setText(panel.getPassword());
        login.findViewById(R.id.login_login_btn).performClick();
        next(PhoneChooseScreenActivity.class);
        assertTrue(AppPreferences.isLoggedIn());
        assertEquals(panel.getUsername(), AppPreferences.getUsername());
        assertEquals(Integer.valueOf(panel.getPort()), AppPreferences.getServerPort());
        assertEquals(View.GONE, loading.getVisibility());
    }

    @Test
    public void cardsOpenLiveAndVodCategories() {
        panel = TestPanel.loggedIn();
        // Stores a lock for category 21, "Comedy", before the VOD list loads; "Comedy" is absent
        // from the expected VOD names below.
        NewTvAppApplication.getBoxStore().boxFor(VodCategoryLock.class).put(new VodCategoryLock(21, "Comedy"));
        Activity choose = Robolectric.buildActivity(PhoneChooseScreenActivity.class).setup().get();
        choose.findViewById(R.id.phone_choose_screen_live_card).performClick();
        Intent live = next(PhoneCategoriesActivity.class);
        // The live list starts with two fixed entries, Favorites and All Channels, followed by the
        // server's categories.
        assertEquals(asList("Favorites", "All Channels", "News", "Sports", "Kids"),
                names(loaded(live), R.id.phone_live_categories_rv, R.id.phone_category_name));
        // Lets the click debounce reopen before the second card is clicked; otherwise that click
        // is ignored.
        idle();
        choose.findViewById(R.id.phone_choose_screen_vod_card).performClick();
        Intent vod = next(PhoneCategoriesActivity.class);
        assertEquals(asList("All Vod", "Favorites", "Action"),
                names(loaded(vod), R.id.phone_vod_categories_rv, R.id.phone_category_name));
    }

    /**
     * Stops the server before opening the live categories so that the load fails. The search menu
     * then only toasts, because nothing loaded, and the error screen starts. Its first button
     * finishes it with a result that the test hands back to the categories screen, which then
     * reloads from a fresh server.
     */
    @Test
    public void networkErrorShowsErrorScreenAndTryAgainLoads() {
        panel = TestPanel.loggedIn();
        panel.stop();
        Activity live = Robolectric.buildActivity(PhoneCategoriesActivity.class, categories(0)).setup().get();
        shadowOf(live).clickMenuItem(R.id.phone_live_categories_search);
        assertEquals("Data not loaded yet.", ShadowToast.getTextOfLatestToast());
        Intent errorIntent = next(PhoneErrorActivity.class);
        Activity error = Robolectric.buildActivity(PhoneErrorActivity.class, errorIntent).setup().get();
        assertEquals("Check your connection and try again.", text(error, R.id.phone_error_activity_error_msg));
        assertEquals("try again", text(error, R.id.phone_error_activity_error_first_btn));

        // A new server is started and the field points to it, so @After stops this one.
        panel = TestPanel.loggedIn();
        error.findViewById(R.id.phone_error_activity_error_first_btn).performClick();
        assertTrue(error.isFinishing());
        // Separately built activities don't exchange results, so the error screen's result code
        // and intent are delivered to the categories screen by hand.
        shadowOf(live).receiveResult(errorIntent, shadowOf(error).getResultCode(), shadowOf(error).getResultIntent());
        waitFor("reload", () -> ((RecyclerView) live.findViewById(R.id.phone_live_categories_rv))
                .getAdapter().getItemCount() == 5);
        // Index 2 is News because Favorites and All Channels come first.
        assertEquals("News", names(live, R.id.phone_live_categories_rv, R.id.phone_category_name).get(2));
    }

    @Test
    public void liveChannelPlaysAndBecomesFavourite() {
        panel = TestPanel.loggedIn();
        Activity live = loaded(categories(0));
        // Row 3 of Favorites, All Channels, News, Sports, Kids is Sports.
        row(live, R.id.phone_live_categories_rv, 3).performClick();
        Activity sports = start(next(PhoneChannelsActivity.class));
        assertEquals(asList("Gulf Sport 1", "Gulf Sport 2"),
                names(sports, R.id.phone_live_channels_rv, R.id.phone_channel_name));

        row(sports, R.id.phone_live_channels_rv, 1).performClick();
        // The stream URL is the server root, then live, the account's username and password, and
        // the stream id with its extension.
        assertEquals(server() + "live/demo/demo-pass/1004.ts", next(PhonePlayerActivity.class).getStringExtra("media_url"));
        // A long click toggles the favourite, shows a snackbar and makes the row's heart icon
        // visible.
        row(sports, R.id.phone_live_channels_rv, 1).performLongClick();
        assertSnackbar(sports, "Added to favorites.");
        assertEquals(View.VISIBLE, row(sports, R.id.phone_live_channels_rv, 1)
                .findViewById(R.id.phone_channel_fav_icon).getVisibility());

        // Clears pending frames and the debounce before the categories list is clicked again.
        idle();
        // Row 0 is Favorites, which now holds only the channel just added.
        row(live, R.id.phone_live_categories_rv, 0).performClick();
        Activity favourites = start(next(PhoneChannelsActivity.class));
        assertEquals(asList("Gulf Sport 2"), names(favourites, R.id.phone_live_channels_rv, R.id.phone_channel_name));
    }

    @Test
    public void vodFavouriteSurvivesTheNextVodLoad() {
        panel = TestPanel.loggedIn();
        Activity vod = loaded(categories(1));
        // Row 2 of All Vod, Favorites, Action is Action.
        row(vod, R.id.phone_vod_categories_rv, 2).performClick();
        Activity action = start(next(PhoneChannelsActivity.class));
        assertEquals(asList("Desert Chase", "Harbour Heist"),
                names(action, R.id.phone_vod_channels_rv, R.id.phone_channel_name));

        row(action, R.id.phone_vod_channels_rv, 1).performClick();
        assertEquals(server() + "movie/demo/demo-pass/2002.mkv", next(PhonePlayerActivity.class).getStringExtra("media_url"));
        row(action, R.id.phone_vod_channels_rv, 1).performLongClick();
        assertSnackbar(action, "Added to favorites.");

        // Building a new categories screen loads the VOD catalogue again. Row 1 is Favorites, and
        // it still lists the film added before the reload.
        Activity again = loaded(categories(1));
        row(again, R.id.phone_vod_categories_rv, 1).performClick();
        Activity favourites = start(next(PhoneChannelsActivity.class));
        assertEquals(asList("Harbour Heist"), names(favourites, R.id.phone_vod_channels_rv, R.id.phone_channel_name));
    }

    @Test
    public void searchFindsPlaysAndTogglesFavourites() {
        panel = TestPanel.loggedIn();
        Activity live = loaded(categories(0));
        shadowOf(live).clickMenuItem(R.id.phone_live_categories_search);
        Activity search = start(next(PhoneSearchActivity.class));
        assertEquals(asList("Gulf Sport 1", "Gulf Sport 2"),
                search(search, R.id.phone_search_live_et, R.id.phone_search_live_rv, "sport"));
        // a new search refreshes the whole list: a row tapped before the next layout has no position
        View stale = row(search, R.id.phone_search_live_rv, 0);
        ((RecyclerView) search.findViewById(R.id.phone_search_live_rv)).getAdapter().notifyDataSetChanged();
        // Neither a click nor a long click on the stale row may start anything. The check peeks at
        // the queue, so it consumes nothing.
        stale.performClick();
        stale.performLongClick();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        // row lays the list out again, so this click goes to a freshly bound holder.
        row(search, R.id.phone_search_live_rv, 0).performClick();
        assertEquals(server() + "live/demo/demo-pass/1003.ts", next(PhonePlayerActivity.class).getStringExtra("media_url"));
        row(search, R.id.phone_search_live_rv, 0).performLongClick();
        assertSnackbar(search, "Added to favorites.");
        // Checks the stored LiveUi entity with id 3 directly, not only the snackbar.
        assertTrue(NewTvAppApplication.getBoxStore().boxFor(LiveUi.class).get(3).isInFavorite());

        Activity vod = loaded(categories(1));
        // The VOD screen uses the same search menu id as the live screen.
        shadowOf(vod).clickMenuItem(R.id.phone_live_categories_search);
        Activity vodSearch = start(next(PhoneSearchActivity.class));
        // "COOK" in upper case finds "The Wedding Cook", so the search ignores case.
        assertEquals(asList("The Wedding Cook"),
                search(vodSearch, R.id.phone_search_vod_et, R.id.phone_search_vod_rv, "COOK"));
        row(vodSearch, R.id.phone_search_vod_rv, 0).performClick();
        assertEquals(server() + "movie/demo/demo-pass/2003.mp4", next(PhonePlayerActivity.class).getStringExtra("media_url"));
        row(vodSearch, R.id.phone_search_vod_rv, 0).performLongClick();
        assertSnackbar(vodSearch, "Added to favorites.");
        assertNotNull(NewTvAppApplication.getBoxStore().boxFor(VodFavorite.class).get(3));
        // Lets the debounce reopen so that the second long click is handled and removes the
        // favourite.
        idle();
        row(vodSearch, R.id.phone_search_vod_rv, 0).performLongClick();
        assertSnackbar(vodSearch, "Removed from favorites.");
        assertNull(NewTvAppApplication.getBoxStore().boxFor(VodFavorite.class).get(3));
    }

    @Test
    public void settingsMenuOpensSettings() {
        panel = TestPanel.loggedIn();
        Activity live = Robolectric.buildActivity(PhoneCategoriesActivity.class, categories(0)).setup().get();
        shadowOf(live).clickMenuItem(R.id.phone_live_categories_settings);
        // The menu passes the screen's type, 0, as type_key. The default of -1 would show that the
        // extra is missing.
        assertEquals(0, next(PhoneSettingsActivity.class).getIntExtra("type_key", -1));
    }

    /**
     * Fills both fields and clicks once. The result, if any, arrives later on the main looper.
     */
    private static Activity login(String username, String password) {
        Activity login = Robolectric.buildActivity(PhoneLoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.login_username_et)).setText(username);
        ((EditText) login.findViewById(R.id.login_password_et)).setText(password);
        login.findViewById(R.id.login_login_btn).performClick();
        return login;
    }

    /**
     * Loopback URL on the current server's port, ending in a slash so that stream paths can follow
     * directly.
     */
    private String server() {
        return "http://127.0.0.1:" + panel.getPort() + "/";
    }

    /**
     * type_key 0 opens the live categories and 1 opens the VOD categories, as the tests use them.
     */
    private static Intent categories(int type) {
        return new Intent(RuntimeEnvironment.getApplication(), PhoneCategoriesActivity.class).putExtra("type_key", type);
    }

    /**
     * Builds the activity named in a captured intent, passing that intent in. An unknown class
     * name fails as an assertion, not as a checked exception.
     */
    private static Activity start(Intent intent) {
        try {
            return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class), intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Starts the categories screen and waits until its load has finished. */
    private static Activity loaded(Intent categories) {
        Activity activity = start(categories);
        // A type of 1 watches the VOD loading bar; any other value watches the live one.
        int bar = categories.getIntExtra("type_key", 0) == 1
                ? R.id.phone_vod_categories_loading_pb : R.id.phone_live_categories_loading_pb;
        waitFor("categories", () -> activity.findViewById(bar).getVisibility() == View.GONE);
        return activity;
    }

    /**
     * Waits until any activity has been started, then takes the next intent from the application's
     * queue and asserts its class. Reading from the application catches intents started by any of
     * the built activities.
     */
    private static Intent next(Class<? extends Activity> expected) {
        waitFor(expected.getSimpleName(),
                () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * No button is pressed, so setting the text alone must trigger the search. The wait needs at
     * least one result, so a query with no hits times out.
     */
    private static List<String> search(Activity activity, int field, int list, String text) {
        ((EditText) activity.findViewById(field)).setText(text);
        RecyclerView rv = activity.findViewById(list);
        waitFor("search results", () -> rv.getAdapter().getItemCount() > 0);
        return names(activity, list, R.id.phone_channel_name);
    }

    private static List<String> names(Activity activity, int list, int name) {
        List<String> names = new ArrayList<>();
        // Goes by the adapter's count, and row lays out each position before its name is read.
        int count = ((RecyclerView) activity.findViewById(list)).getAdapter().getItemCount();
        for (int i = 0; i < count; i++) {
            names.add(((TextView) row(activity, list, i).findViewById(name)).getText().toString());
        }
        return names;
    }

    /** The row's view, with the list laid out tall enough to hold every row. */
    private static View row(Activity activity, int list, int position) {
        RecyclerView rv = activity.findViewById(list);
        // A fixed 1000 by 20000 exact size is tall enough for every row to be bound. Without it,
        // positions off screen would have no holder. Laying out again on each call also rebinds
        // rows after a data change.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1000, 20000);
        // A position with no bound holder returns null here, and reading itemView then throws.
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Searches the whole window, so any visible text equal to the message passes, not only a
     * snackbar's.
     */
    private static void assertSnackbar(Activity activity, String message) {
        waitFor("snackbar " + message, () -> shows(activity.getWindow().getDecorView(), message));
    }

    /**
     * Depth-first over the view tree. A matching text counts only if it and its ancestors are
     * shown; otherwise the search moves on to its siblings.
     */
    private static boolean shows(View view, String message) {
        if (view instanceof TextView && message.contentEquals(((TextView) view).getText())) {
            return view.isShown();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), message)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Runs the main looper a little (frames, and ButterKnife's click debounce). */
    private static void idle() {
        // Runs 100 ms of main-looper time, enough for the frames and the debounce reset posted by
        // a click.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    /** Idles the main looper until the condition holds (work on RxJava threads), up to 10 s. */
    private static void waitFor(String what, BooleanSupplier condition) {
        // The condition is checked before any sleep, so one that already holds returns at once.
        // Each turn sleeps 20 ms for the background threads, then runs 20 ms of the main looper so
        // that their posted results are delivered. The assertion fails once 10 s pass without the
        // condition holding.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        }
    }
}
