/*
 * Checks the session round trip in a TV set-up. With a stored login the launcher starts
 * ChooseScreenActivity; after logout the launcher starts again and this time opens LoginActivity.
 * Each step reads the next intent Robolectric recorded and builds that activity from it, replaying
 * the app's own navigation.
 */
package com.galdavan.arabictv.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.galdavan.arabictv.NewTvAppApplication;
import com.galdavan.arabictv.TestPanel;
import com.galdavan.arabictv.data.AppPreferences;
import com.galdavan.arabictv.ui.launcher.LauncherActivity;
import com.galdavan.arabictv.ui.tv.choosescreen.ChooseScreenActivity;
import com.galdavan.arabictv.ui.tv.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.panel.PanelServer;

@RunWith(RobolectricTestRunner.class)
public class SessionTest {

    /**
     * Each call removes and returns the oldest recorded intent, so the calls must follow the order
     * in which the activities were started.
     */
    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void loggedInStartReachesTheChooseScreenAndLogoutBringsTheLoginBack() {
        PanelServer panel = TestPanel.loggedIn();
        try {
            // Without a touchscreen the launcher takes the path whose screens live in the tv
            // package.
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                    .setSystemFeature(PackageManager.FEATURE_TOUCHSCREEN, false);
            Robolectric.buildActivity(LauncherActivity.class).setup();
            Intent choose = nextStarted();
            assertEquals(ChooseScreenActivity.class.getName(), choose.getComponent().getClassName());
            Activity chooseScreen = Robolectric.buildActivity(ChooseScreenActivity.class, choose).setup().get();

            // logout clears the flag and starts the launcher, so the next recorded intent must be
            // the LauncherActivity one.
            NewTvAppApplication.logout(chooseScreen);
            assertFalse(AppPreferences.isLoggedIn());
            Intent launcher = nextStarted();
            assertEquals(LauncherActivity.class.getName(), launcher.getComponent().getClassName());
            // The relaunched launcher now reads logged_in as false and starts LoginActivity.
            Robolectric.buildActivity(LauncherActivity.class, launcher).setup();
            assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        } finally {
            panel.stop();
        }
    }
}
