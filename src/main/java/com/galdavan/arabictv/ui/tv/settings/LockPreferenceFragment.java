/*
 * Shows a leanback settings page and, on the category sub-screen, one checkbox per live or VOD
 * category that flips that category's lock flag in ObjectBox. The "type" argument picks the data
 * set: 0 for live categories, any other value for VOD. The sub-screen at order 0 opens only after
 * a PIN check. onPreferenceTreeClick starts the PIN activity for a result, and onActivityResult
 * sets the locked field on RESULT_OK. onResume then navigates, and onNavigateToScreen lets the
 * screen open once before clearing the field. Checkbox clicks go through onPreferenceClick, which
 * writes the new state straight to the boxes.
 */
package com.galdavan.arabictv.ui.tv.settings;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.leanback.preference.LeanbackPreferenceFragment;
import androidx.preference.CheckBoxPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceScreen;
import android.util.Log;
import android.widget.Toast;

import com.galdavan.arabictv.NewTvAppApplication;
import com.galdavan.arabictv.data.uimodel.LiveCategoryUi;
import com.galdavan.arabictv.data.uimodel.LiveCategoryUiEntityInfo;
import com.galdavan.arabictv.data.uimodel.VodCategoryLock;
import com.galdavan.arabictv.data.uimodel.VodCategoryUi;
import com.galdavan.arabictv.data.uimodel.VodCategoryUiEntityInfo;
import com.galdavan.arabictv.ui.tv.info.InfoActivity;
import com.galdavan.arabictv.ui.tv.pincodedialog.PinCodeActivity;

import java.util.Arrays;
import java.util.List;

public final class LockPreferenceFragment extends LeanbackPreferenceFragment implements
        Preference.OnPreferenceClickListener {

    /**
     * Holds the key of the last clicked checkbox, parsed back to a category id, and is read only
     * inside onPreferenceClick.
     */
    private int selectedId = -1;
    private PreferenceScreen categoryScreen;
    private io.objectbox.Box<LiveCategoryUi> liveCategoryBox;
    private io.objectbox.Box<VodCategoryLock> vodLockBox;
    private io.objectbox.Box<VodCategoryUi> vodCategoryBox;
    private int type;

    /**
     * One-shot pass set by a successful PIN result. onNavigateToScreen consumes it, so each
     * opening of the order-0 screen needs a new PIN entry.
     */
    private boolean locked = false;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 3 matches the startActivityForResult call below; any other request leaves
        // the flag as it was. This runs before onResume, which then acts on the flag.
        if (requestCode == 3) {
            switch (resultCode) {
                case Activity.RESULT_OK:
                    Log.i("ArabicTv", "result ok");
                    locked = true;
                    break;
                case Activity.RESULT_CANCELED:
                    locked = false;
                    Log.i("ArabicTv", "result cancelled");
                    break;
            }
        } else {
            Log.i("ArabicTv", "request not verify");
        }
    }


    @Override
    public final void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        // A null root inflates the whole XML; otherwise only the sub-tree under that key is shown,
        // as SettingsFragment passes it for nested screens.
        String root = getArguments().getString("root", null);
        int prefResId = getArguments().getInt("preferenceResource");
        type = getArguments().getInt("type");

        if (root == null) {
            addPreferencesFromResource(prefResId);
        } else {
            setPreferencesFromResource(prefResId, root);
        }
        // The checkboxes are added under this screen, and onResume navigates to it after a PIN
        // check.
        categoryScreen = (PreferenceScreen) findPreference("prefs_lock_unlock_category");

        liveCategoryBox = NewTvAppApplication.getBoxStore().boxFor(LiveCategoryUi.class);
        vodCategoryBox = NewTvAppApplication.getBoxStore().boxFor(VodCategoryUi.class);
        vodLockBox = NewTvAppApplication.getBoxStore().boxFor(VodCategoryLock.class);
        if (type == 0) {
            // Live categories sorted by name, leaving out the four fixed ids listed.
            List<LiveCategoryUi> categoryUiList = liveCategoryBox.query()
                    .notEqual(LiveCategoryUiEntityInfo.idProperty, 999999999L)
                    .notEqual(LiveCategoryUiEntityInfo.idProperty, 999999998L)
                    .notEqual(LiveCategoryUiEntityInfo.idProperty, 999999997L)
                    .notEqual(LiveCategoryUiEntityInfo.idProperty, 999999996L)
                    .order(LiveCategoryUiEntityInfo.nameProperty)
                    .build().find();
            for (LiveCategoryUi liveInfo : categoryUiList) {
                CheckBoxPreference checkBoxPreference = new CheckBoxPreference(categoryScreen.getContext());
                checkBoxPreference.setTitle(liveInfo.getName());
                // The key is the category id as text, which onPreferenceClick parses back to look
                // the entity up.
                checkBoxPreference.setKey(String.valueOf(liveInfo.getId()));
                // The stored lock flag is only the default: CheckBoxPreference persists under its
                // key, so a value already saved under the same id is shown instead.
                checkBoxPreference.setDefaultValue(liveInfo.isLocked());
                checkBoxPreference.setSummaryOff("Unlocked");
                checkBoxPreference.setSummaryOn("Locked");
                checkBoxPreference.setOnPreferenceClickListener(this);
                categoryScreen.addPreference(checkBoxPreference);
            }
        } else {
            // VOD categories sorted by name, with no ids excluded.
            List<VodCategoryUi> categoryUiList = vodCategoryBox.query()
                    .order(VodCategoryUiEntityInfo.nameProperty)
                    .build().find();
            for (VodCategoryUi vodCategory : categoryUiList) {
                CheckBoxPreference checkBoxPreference = new CheckBoxPreference(categoryScreen.getContext());
                checkBoxPreference.setTitle(vodCategory.getName());
                checkBoxPreference.setKey(String.valueOf(vodCategory.getId()));
                checkBoxPreference.setDefaultValue(vodCategory.isLocked());
                checkBoxPreference.setSummaryOff("Unlocked");
                checkBoxPreference.setSummaryOn("Locked");
                checkBoxPreference.setOnPreferenceClickListener(this);
                categoryScreen.addPreference(checkBoxPreference);
            }
        }
    }

    @Override
    public final void onNavigateToScreen(PreferenceScreen preferenceScreen) {
        Log.i("ArabicTv", String.valueOf(preferenceScreen.getOrder()));
        // Only the screen at order 0 is gated; every other screen opens directly. With the flag
        // false the call is dropped and nothing opens.
        if (preferenceScreen.getOrder() == 0) {
            if (locked) {
                super.onNavigateToScreen(preferenceScreen);
                // Cleared after opening so that the next attempt needs the PIN again.
                locked = false;
            }
        } else {
            super.onNavigateToScreen(preferenceScreen);
        }
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        selectedId = Integer.valueOf(preference.getKey());
        if (type == 0) {
            // get takes a long id, so the int widens; the flag is flipped and the entity saved
            // back.
            LiveCategoryUi liveCategory = liveCategoryBox.get(selectedId);
            liveCategory.setLocked(!liveCategory.isLocked());
            liveCategoryBox.put(liveCategory);
        } else {
            VodCategoryUi vodCategory = vodCategoryBox.get(selectedId);
            // The old state decides the lock-table write before the flip. A locked category loses
            // its VodCategoryLock row, and an unlocked one gets a new row holding its id and name.
            if(vodCategory.isLocked()) {
                vodLockBox.remove(vodCategory.getId());
            } else {
                vodLockBox.put(new VodCategoryLock(vodCategory.getId(), vodCategory.getName()));
            }
            vodCategory.setLocked(!vodCategory.isLocked());
            vodCategoryBox.put(vodCategory);
        }
        // Returning true marks the click handled, so it is not passed on to onPreferenceTreeClick
        // and its order switch.
        return true;
    }

    @Override
    public final boolean onPreferenceTreeClick(Preference preference) {
        // Top-level entries are told apart by their order: 0 asks for the PIN before the category
        // screen, 1 opens PinCodeActivity with 0, 2 opens the info page and 3 logs out.
        switch (preference.getOrder()) {
            case 0:
                startActivityForResult(new Intent(getActivity(), PinCodeActivity.class), 3);
                return true;
            case 1:
                PinCodeActivity.start(getActivity(), 0);
                return true;
            case 2:
                InfoActivity.start(getActivity());
                return true;
            case 3:
                NewTvAppApplication.logout(getActivity());
                return true;
        }

        String key = preference.getKey();
        // These keys are consumed here with a short toast and never reach super.
        if (Arrays.asList("prefs_wifi_connect_wps",
                "prefs_date",
                "prefs_time",
                "prefs_date_time_use_timezone",
                "app_banner_sample_app",
                "pref_force_stop",
                "pref_uninstall",
                "pref_more_info")
                .contains(key)) {
            Toast.makeText(getActivity(), "Implement your own action handler.",
                    Toast.LENGTH_SHORT).show();
            return true;
        }
        return super.onPreferenceTreeClick(preference);
    }


    @Override
    public final void onResume() {
        // After a PIN success onActivityResult has already set the flag, so the category screen
        // opens as soon as this fragment resumes.
        if (locked) {
            onNavigateToScreen(categoryScreen);
        }
        super.onResume();
    }
}
