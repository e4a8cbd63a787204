// Stand-in for androidx.leanback:leanback-preference, which no repository serves in any version:
// only the members this app calls, doing what the library does with them.
package androidx.leanback.preference;

import android.app.Fragment;

import androidx.preference.PreferenceFragment;

public abstract class LeanbackPreferenceFragment extends PreferenceFragment {

    /** Screen and fragment requests go to the hosting LeanbackSettingsFragment. */
    @Override
    public Fragment getCallbackFragment() {
        return getParentFragment();
    }
}
