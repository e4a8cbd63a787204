/*
 * Runs the launcher under Robolectric in two set-ups, each against a freshly started, logged-out
 * panel: a phone with a touchscreen, and a TV at 960x540dp in landscape without one. start lets
 * LauncherActivity choose the next screen, reads that screen's class from the started intent and
 * builds it from the same intent. It then drains the main looper, prints the class name and tries
 * to draw the window into a PNG. The panel is stopped in finally, so a failed start does not leave
 * its port open.
 */
package com.galdavan.arabictv;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.galdavan.arabictv.ui.launcher.LauncherActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import stubs.panel.PanelServer;

/**
 * The app's start (README), not part of the test suite: starts the panel stand-in, launches LauncherActivity as a
 * phone and as a TV with no stored login, prints the screen each reached and writes a PNG of it to target/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void phone() throws Exception {
        start("phone", true);
    }

    @Test
    @Config(qualifiers = "w960dp-h540dp-land-television")
    public void tv() throws Exception {
        start("tv", false);
    }

    @SuppressWarnings("unchecked")
    private static void start(String face, boolean touchscreen) throws Exception {
        PanelServer panel = TestPanel.loggedOut();
        try {
            // Set before the launcher is built, so the screen it picks reflects this device
            // set-up.
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                    .setSystemFeature(PackageManager.FEATURE_TOUCHSCREEN, touchscreen);
            Robolectric.buildActivity(LauncherActivity.class).setup();
            // Returns the intent the launcher started; if it started none, this is null and the
            // next line throws.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // The unchecked cast assumes the class named in the intent is an Activity, which is
            // why the warning is suppressed.
            Class<? extends Activity> screenClass =
                    (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            Activity screen = Robolectric.buildActivity(screenClass, next).setup().get();
            // Runs the tasks the screen posted to the main looper during setup, so their effects
            // show in the printout and the image.
            ShadowLooper.idleMainLooper();
            System.out.println("START " + face + " (panel on 127.0.0.1:" + panel.getPort() + "): "
                    + screenClass.getSimpleName());
            try {
                View root = screen.getWindow().getDecorView();
                // The bitmap takes the decor view's laid-out size. A zero width or height makes
                // createBitmap throw, and the catch below reports it.
                Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
                root.draw(new Canvas(bitmap));
                // The path is relative to the working directory of the run, and the target
                // directory must already exist or opening the stream fails.
                File png = new File("target/start-" + face + ".png");
                try (FileOutputStream out = new FileOutputStream(png)) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                System.out.println("START " + face + ": screenshot " + png.getPath());
            } catch (Throwable noNativeGraphics) {
                System.out.println("START " + face + ": no screenshot here (" + noNativeGraphics + ")");
            }
        } finally {
            panel.stop();
        }
    }
}
