/*
 * Drives screens in Robolectric tests the way a remote control would: a view takes the focus, then
 * the DPAD centre key goes down and up through the window's root view, and the main looper is
 * advanced on its own clock so that handlers, animations and delayed posts run. waitFor mixes real
 * sleeping with looper idling, because results computed on other threads only reach the screen
 * through work posted to the main looper. load uses it to block until the app's content loader has
 * finished loading categories.
 */
package com.galdavan.arabictv.ui.tv;

import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.galdavan.arabictv.NewTvAppApplication;
import com.galdavan.arabictv.data.catalog.ContentLoader;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowLooper;

/** A TV remote for the tests (no touchscreen): focus a view and press the centre key. */
public final class TvRemote {

    private TvRemote() {
    }

    public static void click(View view) {
        press(view, false);
    }

    /** Holds the centre key past the long-press timeout. */
    public static void longPress(View view) {
        press(view, true);
    }

    private static void press(View view, boolean hold) {
        // The key events go to whatever holds the focus, not to the given view, so a view that
        // cannot take the focus fails the test here instead of pressing something else.
        assertTrue("focus " + view, view.requestFocus());
        View root = view.getRootView();
        root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER));
        if (hold) {
            // The extra 100 ms lets the long-press timeout pass in full on the looper clock before
            // the key comes up.
            idle(ViewConfiguration.getLongPressTimeout() + 100);
        }
        root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER));
        // Lets the click handler and the work it posts run before the caller checks the result.
        idle(50);
    }

    /** Runs the main looper for ms of its clock (animations, delayed posts, frames). */
    public static void idle(long ms) {
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
    }

    /** Idles the main looper until the condition holds (work on RxJava threads), up to 10 s. */
    public static void waitFor(String what, BooleanSupplier condition) {
        // Uses the wall clock, not the looper clock, because the awaited work runs on other
        // threads and only real time lets it finish.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            // Each round delivers anything the other threads have posted, then checks the
            // condition again.
            idle(20);
        }
    }

    /** Runs the app's own content load (0 live, 1 VOD) against the panel and waits for it. */
    public static void load(int type) {
        ContentLoader loader = NewTvAppApplication.getDataLoader();
        loader.initialize(type);
        waitFor("content load", () -> !loader.loadingStates.getValue().isCategoryLoading());
    }
}
