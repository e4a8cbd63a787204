/*
 * Opens SettingsActivity for live (type 0) or VOD (type 1) data and drives its preference rows by
 * title: the PIN-guarded category lock list, changing the PIN, Info and Logout. Robolectric never
 * launches PinCodeActivity, so unlock and changePin build it from the intent settings started,
 * type the PINs and click OK. unlock then hands the dialog's result code back between pause and
 * resume, as the platform would. item walks the whole decor view for a TextView with exactly that
 * title and climbs up to its row under the RecyclerView.
 */
package com.galdavan.arabictv.ui.tv.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galdavan.arabictv.NewTvAppApplication;
import com.galdavan.arabictv.R;
import com.galdavan.arabictv.TestPanel;
import com.galdavan.arabictv.data.AppPreferences;
import com.galdavan.arabictv.data.uimodel.LiveCategoryUi;
import com.galdavan.arabictv.data.uimodel.VodCategoryLock;
import com.galdavan.arabictv.data.uimodel.VodCategoryUi;
import com.galdavan.arabictv.ui.launcher.LauncherActivity;
import com.galdavan.arabictv.ui.tv.TvRemote;
import com.galdavan.arabictv.ui.tv.info.InfoActivity;
import com.galdavan.arabictv.ui.tv.login.LoginActivity;
import com.galdavan.arabictv.ui.tv.pincodedialog.PinCodeActivity;

import io.objectbox.Box;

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

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "television")
public class SettingsActivityTest {

    private PanelServer panel;
    /**
     * Replaced by each openSettings; unlock pauses and resumes it around the result.
     */
    private ActivityController<SettingsActivity> controller;

    @Before
    public void setUp() {
        panel = TestPanel.loggedIn();
    }

    @After
    public void tearDown() {
        panel.stop();
    }

    @Test
    public void rightPinListsLiveCategoriesAndCheckingLocksThem() {
        TvRemote.load(0);
        SettingsActivity settings = openSettings(0);
        assertTrue(unlock(settings, "0000"));

        Box<LiveCategoryUi> box = NewTvAppApplication.getBoxStore().boxFor(LiveCategoryUi.class);
        // All Channels is not offered for locking; News, category 1, is.
        assertNull(item(settings, "All Channels"));
        // Each click flips the stored flag: locked after the first, unlocked after the second.
        TvRemote.click(item(settings, "News"));
        assertTrue(box.get(1).isLocked());
        TvRemote.click(item(settings, "News"));
        assertFalse(box.get(1).isLocked());
    }

    @Test
    public void vodLockIsStoredAndSurvivesTheNextVodLoad() {
        TvRemote.load(1);
        SettingsActivity settings = openSettings(1);
        assertTrue(unlock(settings, "0000"));

        TvRemote.click(item(settings, "Action"));
        // Locking Action writes a VodCategoryLock of its own, keyed 20. After the VOD data is
        // loaded again, category 20 must still be flagged as locked.
        assertNotNull(NewTvAppApplication.getBoxStore().boxFor(VodCategoryLock.class).get(20));
        TvRemote.load(1);
        assertTrue(NewTvAppApplication.getBoxStore().boxFor(VodCategoryUi.class).get(20).isLocked());
    }

    @Test
    public void wrongPinShowsTheToastAndOpensNothing() {
        TvRemote.load(0);
        SettingsActivity settings = openSettings(0);

        // 1234 is rejected, so unlock returns false because the top list with Change PIN is still
        // shown, and no News row has appeared.
        assertFalse(unlock(settings, "1234"));
        assertNull(item(settings, "News"));
        assertNotNull(item(settings, "Change PIN"));
    }

    @Test
    public void changePinWithTheRightOldPinStoresTheNewOne() {
        TvRemote.load(0);
        SettingsActivity settings = openSettings(0);

        // A wrong old PIN keeps the stored 0000; the right one stores 4321, after which 0000 no
        // longer unlocks and 4321 does.
        assertFalse(changePin(settings, "9999", "4321"));
        assertEquals("0000", AppPreferences.getPinCode());
        assertTrue(changePin(settings, "0000", "4321"));
        assertEquals("4321", AppPreferences.getPinCode());
        assertFalse(unlock(settings, "0000"));
        assertTrue(unlock(settings, "4321"));
    }

    @Test
    public void infoOpensInfoAndLogoutReturnsToLogin() {
        SettingsActivity settings = openSettings(0);

        TvRemote.click(item(settings, "Info"));
        assertEquals(InfoActivity.class.getName(), nextStarted(settings).getComponent().getClassName());
        TvRemote.click(item(settings, "Logout"));
        // Logout clears the logged-in flag and starts LauncherActivity. Building that activity
        // from its intent shows that it sends a logged-out user to LoginActivity.
        assertFalse(AppPreferences.isLoggedIn());
        Intent launcher = nextStarted(settings);
        assertEquals(LauncherActivity.class.getName(), launcher.getComponent().getClassName());
        Activity start = Robolectric.buildActivity(LauncherActivity.class, launcher).setup().get();
        assertEquals(LoginActivity.class.getName(), nextStarted(start).getComponent().getClassName());
    }

    private SettingsActivity openSettings(int type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingsActivity.class).putExtra("type", type);
        controller = Robolectric.buildActivity(SettingsActivity.class, intent).setup();
        // TvRemote.idle(100) runs after setup, before any row is looked up.
        TvRemote.idle(100);
        return controller.get();
    }

    /** Lock categories, then the PIN dialog; true when the category list opened. */
    private boolean unlock(SettingsActivity settings, String pin) {
        TvRemote.click(item(settings, "Lock categories"));
        // The intent comes from the for-result record, and the same intent goes back in
        // receiveResult, so settings gets the answer to its own request.
        Intent request = shadowOf(settings).getNextStartedActivityForResult().intent;
        PinCodeActivity dialog = Robolectric.buildActivity(PinCodeActivity.class, request).setup().get();
        ((EditText) dialog.findViewById(R.id.old_pin_code_et)).setText(pin);
        TvRemote.click(dialog.findViewById(R.id.ok_btn));
        // A dialog still open after OK means the PIN was refused. The toast is checked and Cancel
        // closes it, so both paths hand a result code back.
        if (!dialog.isFinishing()) {
            assertEquals("Wrong Pin Code!", ShadowToast.getTextOfLatestToast());
            TvRemote.click(dialog.findViewById(R.id.cancel_btn));
        }
        // The result is delivered while settings is paused, and settings is resumed afterwards,
        // the order the platform uses when a dialog activity closes.
        controller.pause();
        shadowOf(settings).receiveResult(request, shadowOf(dialog).getResultCode(), null);
        controller.resume();
        TvRemote.idle(100);
        // Success is read from the screen: the Change PIN row is gone once the category list has
        // replaced the top list.
        return item(settings, "Change PIN") == null;
    }

    /** Change PIN with the old and the new PIN; true when the dialog closed. */
    private boolean changePin(SettingsActivity settings, String oldPin, String newPin) {
        TvRemote.click(item(settings, "Change PIN"));
        PinCodeActivity dialog = Robolectric.buildActivity(PinCodeActivity.class, nextStarted(settings)).setup().get();
        ((EditText) dialog.findViewById(R.id.old_pin_code_et)).setText(oldPin);
        ((EditText) dialog.findViewById(R.id.new_pin_code_et)).setText(newPin);
        TvRemote.click(dialog.findViewById(R.id.ok_btn));
        // isFinishing is taken to mean the dialog accepted the old PIN and closed.
        return dialog.isFinishing();
    }

    private static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The row of the shown preference list whose title is the given text, or null. */
    private static View item(Activity activity, String title) {
        return find(activity.getWindow().getDecorView(), title);
    }

    private static View find(View view, String title) {
        // Only an exact match of the whole text counts; the search is depth-first in child order
        // and returns the first hit.
        if (view instanceof TextView && title.equals(((TextView) view).getText().toString())) {
            View row = view;
            // Climbs from the matching TextView to the direct child of the RecyclerView, which is
            // the row to click; the title is expected to sit inside a RecyclerView.
            while (!(row.getParent() instanceof RecyclerView)) {
                row = (View) row.getParent();
            }
            return row;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), title);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
