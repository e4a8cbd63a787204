/*
 * Covers the phone settings flows: hiding categories behind the PIN, resetting the PIN, the
 * account info screen and logging out. Activities are chained by next, which idles the main looper
 * and builds whatever the previous activity started. pinDialog goes from a categories screen
 * through settings to the PIN dialog, and rows reads every row of a list after a full layout. A
 * hidden category is checked in three places: the hide screen's checkbox, the locked flag in the
 * LiveCategoryUi box, and the names a refreshed categories screen shows.
 */
package com.galdavan.arabictv.ui.phone.settings;

import static com.galdavan.arabictv.ui.tv.TvRemote.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galdavan.arabictv.NewTvAppApplication;
import com.galdavan.arabictv.R;
import com.galdavan.arabictv.TestPanel;
import com.galdavan.arabictv.data.AppPreferences;
import com.galdavan.arabictv.data.remote.PanelUrls;
import com.galdavan.arabictv.data.uimodel.LiveCategoryUi;
import com.galdavan.arabictv.ui.launcher.LauncherActivity;
import com.galdavan.arabictv.ui.phone.categories.PhoneCategoriesActivity;
import com.galdavan.arabictv.ui.phone.channels.PhoneChannelsActivity;
import com.galdavan.arabictv.ui.phone.login.PhoneLoginActivity;
import com.galdavan.arabictv.ui.phone.settings.hidecategories.HideCategoriesActivity;
import com.galdavan.arabictv.ui.phone.settings.info.PhoneInformationActivity;
import com.galdavan.arabictv.ui.phone.settings.pincodedialog.PhonePinCodeDialogActivity;
import com.galdavan.arabictv.ui.phone.settings.resetlock.PhoneResetLockDialogActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stubs.panel.PanelServer;

/** Settings on a phone (touchscreen, device_type 0), logged in to the panel stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PhoneSettingsTest {

    private PanelServer panel;

    @Before
    public void logIn() {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(PackageManager.FEATURE_TOUCHSCREEN, true);
        panel = TestPanel.loggedIn();
    }

    @After
    public void stopPanel() {
        panel.stop();
    }

    /** The activity that {@code from} started last, created and resumed. */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        // Idles first so that work posted by a click has already started the activity. The intent
        // is taken from the shadow of from only.
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Texts of view textId in every row of the list, laid out in full. */
    private static List<String> rows(Activity activity, int listId, int textId) {
        // Reads the list's children, not adapter positions, so only laid-out rows count. The exact
        // 480 by 20000 size makes every row a child, in order from the top.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(listId);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20_000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 20_000);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(textId)).getText().toString());
        }
        return texts;
    }

    private static ActivityController<PhoneCategoriesActivity> categories(int type) {
        ActivityController<PhoneCategoriesActivity> controller = Robolectric.buildActivity(PhoneCategoriesActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PhoneCategoriesActivity.class).putExtra("type_key", type))
                .setup();
        RecyclerView list = controller.get().findViewById(type == 0 ? R.id.phone_live_categories_rv : R.id.phone_vod_categories_rv);
        // More than two items means the server's categories have arrived on top of the two fixed
        // entries.
        waitFor("categories", () -> list.getAdapter().getItemCount() > 2);
        return controller;
    }

    private static List<String> categoryNames(ActivityController<PhoneCategoriesActivity> controller, int type) {
        // Pausing and resuming is what makes the screen show changes made elsewhere before its
        // rows are read.
        controller.pause().resume();
        return rows(controller.get(), type == 0 ? R.id.phone_live_categories_rv : R.id.phone_vod_categories_rv,
                R.id.phone_category_name);
    }

    /**
     * Opens settings from the menu, taps hide, types the PIN and presses OK. The dialog is
     * returned whatever the outcome, so callers either look for its snackbar or take the activity
     * it started.
     */
    private static PhonePinCodeDialogActivity pinDialog(Activity categories, String pin) {
        shadowOf(categories).clickMenuItem(R.id.phone_live_categories_settings);
        PhoneSettingsActivity settings = next(categories, PhoneSettingsActivity.class);
        settings.findViewById(R.id.phone_settings_activity_hide).performClick();
        PhonePinCodeDialogActivity dialog = next(settings, PhonePinCodeDialogActivity.class);
        ((EditText) dialog.findViewById(R.id.pin_code_et)).setText(pin);
        dialog.findViewById(R.id.ok_btn).performClick();
        // Lets the PIN check finish and post its snackbar or started activity before returning.
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    private static boolean showsSnackbar(Activity activity, String text) {
        shadowOf(Looper.getMainLooper()).idle();
        return find(activity.getWindow().getDecorView(), text);
    }

    /**
     * Unlike a visibility check, this finds a matching text even when it is hidden.
     */
    private static boolean find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (find(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** The hide-screen row of a category, found by its name. */
    private static View hideRow(HideCategoriesActivity hide, int listId, String name) {
        // An absent name gives index -1, and getChildAt then returns null.
        List<String> names = rows(hide, listId, R.id.phone_setting_category_checkbox_text);
        return ((RecyclerView) hide.findViewById(listId)).getChildAt(names.indexOf(name));
    }

    /**
     * Reads the stored flag straight from the box, apart from any screen.
     */
    private static boolean storedLocked(String name) {
        return NewTvAppApplication.getBoxStore().boxFor(LiveCategoryUi.class).getAll().stream()
                .anyMatch(c -> c.getName().equals(name) && c.isLocked());
    }

    @Test
    public void rightPinHidesAndShowsALiveCategory() {
        ActivityController<PhoneCategoriesActivity> categories = categories(0);
        List<String> shown = categoryNames(categories, 0);
        // Index 2 is the first category after the two fixed entries. Its channels are captured
        // before it is hidden.
        String name = shown.get(2);
        List<String> channels = channelNames(categories.get(), 2);
        HideCategoriesActivity hide = next(pinDialog(categories.get(), AppPreferences.getPinCode()), HideCategoriesActivity.class);
        // The hide screen lists only the server's categories, without the two fixed entries.
        assertEquals(shown.subList(2, shown.size()),
                rows(hide, R.id.phone_settings_fragment_rv, R.id.phone_setting_category_checkbox_text));

        // A click toggles the checkbox and stores the lock at once, with no separate save step.
        hideRow(hide, R.id.phone_settings_fragment_rv, name).performClick();
        assertTrue(((CheckBox) hideRow(hide, R.id.phone_settings_fragment_rv, name)
                .findViewById(R.id.phone_setting_category_checkbox)).isChecked());
        assertTrue(storedLocked(name));
        assertFalse(categoryNames(categories, 0).contains(name));
        // All Channels must then leave out every channel of the hidden category.
        List<String> all = channelNames(categories.get(), shown.indexOf("All Channels"));
        for (String channel : channels) assertFalse(all.contains(channel));

        // A second click unlocks the category, and the full list returns in its first order.
        hideRow(hide, R.id.phone_settings_fragment_rv, name).performClick();
        assertFalse(storedLocked(name));
        assertEquals(shown, categoryNames(categories, 0));
    }

    private static List<String> channelNames(Activity categories, int row) {
        RecyclerView list = categories.findViewById(R.id.phone_live_categories_rv);
        // Clicks by child index, so it relies on the list having been laid out by an earlier rows
        // call.
        list.getChildAt(row).performClick();
        PhoneChannelsActivity channels = next(categories, PhoneChannelsActivity.class);
        return rows(channels, R.id.phone_live_channels_rv, R.id.phone_channel_name);
    }

    @Test
    public void hiddenVodCategoryStaysHiddenAfterTheNextVodLoad() {
        ActivityController<PhoneCategoriesActivity> categories = categories(1);
        String name = categoryNames(categories, 1).get(2);
        HideCategoriesActivity hide = next(pinDialog(categories.get(), AppPreferences.getPinCode()), HideCategoriesActivity.class);
        hideRow(hide, R.id.phone_settings_vod_fragment_rv, name).performClick();

        // A new categories screen loads VOD from the server again, and the hidden name must still
        // be absent.
        assertFalse(categoryNames(categories(1), 1).contains(name));
    }

    @Test
    public void hideScreenOfAnotherTypeClosesWithoutAList() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Type 2 is neither live nor VOD, so the hide screen finishes at once.
        HideCategoriesActivity.start(host, 2);
        assertTrue(next(host, HideCategoriesActivity.class).isFinishing());
    }

    @Test
    public void wrongPinShowsTheSnackbarAndOpensNothing() {
        ActivityController<PhoneCategoriesActivity> categories = categories(0);
        // Appending a digit gives a PIN that differs from the stored one.
        PhonePinCodeDialogActivity dialog = pinDialog(categories.get(), AppPreferences.getPinCode() + "9");
        assertTrue(showsSnackbar(dialog, "Wrong pin code!!"));
        assertNull(shadowOf(dialog).getNextStartedActivity());
        // The dialog stays open so the user can try again.
        assertFalse(dialog.isFinishing());
    }

    private static PhoneSettingsActivity settings() {
        return Robolectric.buildActivity(PhoneSettingsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PhoneSettingsActivity.class).putExtra("type_key", 0))
                .setup().get();
    }

    @Test
    public void resetStoresTheNewPinOnlyAfterTheRightOldOne() {
        String old = AppPreferences.getPinCode();
        PhoneSettingsActivity settings = settings();
        settings.findViewById(R.id.phone_settings_activity_reset).performClick();
        PhoneResetLockDialogActivity reset = next(settings, PhoneResetLockDialogActivity.class);
        EditText oldPin = reset.findViewById(R.id.old_pin_code_et);
        ((EditText) reset.findViewById(R.id.new_pin_code_et)).setText("4321");
        oldPin.setText(old + "9");
        reset.findViewById(R.id.ok_btn).performClick();
        assertTrue(showsSnackbar(reset, "Wrong pin code!!"));
        assertEquals(old, AppPreferences.getPinCode());

        oldPin.setText(old);
        // With the right old PIN, 4321 is stored, a toast confirms it and the dialog finishes.
        reset.findViewById(R.id.ok_btn).performClick();
        assertEquals("4321", AppPreferences.getPinCode());
        assertEquals("Pin code changed successfully.", ShadowToast.getTextOfLatestToast());
        assertTrue(reset.isFinishing());

        ActivityController<PhoneCategoriesActivity> categories = categories(0);
        // Afterwards the old PIN is refused at the hide dialog and the new one opens the hide
        // screen. Both calls go through the same categories screen, and each takes one started
        // intent.
        assertTrue(showsSnackbar(pinDialog(categories.get(), old), "Wrong pin code!!"));
        next(pinDialog(categories.get(), "4321"), HideCategoriesActivity.class);
    }

    @Test
    public void infoShowsTheStoredAccount() {
        PhoneSettingsActivity settings = settings();
        settings.findViewById(R.id.phone_settings_activity_info).performClick();
        PhoneInformationActivity info = next(settings, PhoneInformationActivity.class);
        assertEquals(AppPreferences.getUsername(), ((TextView) info.findViewById(R.id.info_username_tv)).getText().toString());
        assertEquals(AppPreferences.getPassword(), ((TextView) info.findViewById(R.id.info_password_tv)).getText().toString());
        // Formats the stored expiry value the same way the screen is expected to show it.
        assertEquals(PanelUrls.expiryDate(AppPreferences.getExpDate()),
                ((TextView) info.findViewById(R.id.info_expire_date_tv)).getText().toString());
    }

    @Test
    public void logOutShowsThePhoneLogin() {
        PhoneSettingsActivity settings = settings();
        settings.findViewById(R.id.phone_settings_activity_log_out).performClick();
        assertFalse(AppPreferences.isLoggedIn());
        // Logging out clears the flag and restarts the launcher. Building that launcher on this
        // touchscreen device then routes to the phone login.
        next(next(settings, LauncherActivity.class), PhoneLoginActivity.class);
    }
}
