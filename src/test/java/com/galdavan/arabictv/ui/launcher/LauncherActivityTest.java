/*
 * Checks where the launcher sends the user. It sets the touchscreen feature, builds the launcher
 * through setup, asserts that the launcher finished itself, and reads the class of the activity it
 * started. The login state comes from the TestPanel session and AppPreferences, so the same two
 * devices route differently once the logged-in flag is cleared.
 */
package com.galdavan.arabictv.ui.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageManager;

import com.galdavan.arabictv.TestPanel;
import com.galdavan.arabictv.data.AppPreferences;
import com.galdavan.arabictv.ui.phone.choosescreen.PhoneChooseScreenActivity;
import com.galdavan.arabictv.ui.phone.login.PhoneLoginActivity;
import com.galdavan.arabictv.ui.tv.choosescreen.ChooseScreenActivity;
import com.galdavan.arabictv.ui.tv.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubs.panel.PanelServer;

@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {

    /**
     * The feature is set before the build because the launcher routes during setup. Each call
     * builds a fresh launcher and takes the one intent it started from that launcher's own shadow.
     */
    private static String route(boolean touchscreen) {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(PackageManager.FEATURE_TOUCHSCREEN, touchscreen);
        Activity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        assertTrue(launcher.isFinishing());
        return shadowOf(launcher).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void routesPhoneAndTvByLogin() {
        PanelServer panel = TestPanel.loggedIn();
        try {
            assertEquals(PhoneChooseScreenActivity.class.getName(), route(true));
            assertEquals(ChooseScreenActivity.class.getName(), route(false));
            // Only the stored flag is cleared. The server keeps running until the finally block
            // stops it.
            AppPreferences.setLoggedIn(false);
            assertEquals(PhoneLoginActivity.class.getName(), route(true));
            assertEquals(LoginActivity.class.getName(), route(false));
        } finally {
            panel.stop();
        }
    }

    /**
     * Nothing logs in here, and touchscreen is true, yet the expected route is the TV login. The
     * television qualifier outweighs the touchscreen feature.
     */
    @Test
    @Config(qualifiers = "television")
    public void touchscreenTelevisionIsATvByItsDeviceType() {
        assertEquals(LoginActivity.class.getName(), route(true));
    }
}
