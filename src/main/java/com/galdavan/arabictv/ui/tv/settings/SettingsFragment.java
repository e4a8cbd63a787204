package com.galdavan.arabictv.ui.tv.settings;

import android.app.Fragment;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.preference.PreferenceFragment;
import androidx.leanback.preference.LeanbackSettingsFragment;
import androidx.preference.DialogPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceScreen;

import java.util.Stack;

/**
 * The {@code SettingsFragment} hosts the main settings screen.
 */
public final class SettingsFragment extends
        LeanbackSettingsFragment implements DialogPreference.TargetFragment {

    private final Stack<Fragment> mStackFragment = new Stack<>();
    private int mType;

    /**
     * Creates a {@link PreferenceFragment} suitable to be shown in a
     * leanback settings screen.
     *
     * @param preferenceResId Resource ID of XML; the settings XML is always inflated instead.
     * @param rootKey         Name of the root preference to display, or null to display
     *                        the root.
     * @return Instance of a new {@link PreferenceFragment} for the given root.
     */
    private static PreferenceFragment createPreferenceFragment(int preferenceResId, String rootKey, int type) {
        PreferenceFragment fragment = new LockPreferenceFragment();
        Bundle args = new Bundle();
        args.putInt("preferenceResource", com.galdavan.arabictv.R.xml.settings_prefs);
        args.putInt("type", type);
        args.putString("root", rootKey);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final Preference findPreference(CharSequence key) {
        return ((PreferenceFragment) (mStackFragment.peek())).findPreference(key);
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments must be set before this runs. SettingsActivity always sets them and stores 0
        // when the intent had no type.
        mType = getArguments().getInt("type", 0);
    }

    @Override
    public final boolean onPreferenceStartFragment(
            PreferenceFragment caller,
            Preference pref) {
        // Returning false reports the request as unhandled. Nested screens open through
        // onPreferenceStartScreen instead.
        return false;
    }

    @Override
    public final void onPreferenceStartInitialScreen() {
        // A null root key makes the new fragment add the whole XML resource.
        startPreferenceFragment(createPreferenceFragment(com.galdavan.arabictv.R.xml.settings_prefs, null, mType));
    }

    @Override
    public final boolean onPreferenceStartScreen(PreferenceFragment caller, PreferenceScreen pref) {
        // The screen's key becomes the root, so the new fragment shows only that subtree. The same
        // type is carried along.
        startPreferenceFragment(createPreferenceFragment(com.galdavan.arabictv.R.xml.settings_prefs, pref.getKey(), mType));
        return true;
    }
}
