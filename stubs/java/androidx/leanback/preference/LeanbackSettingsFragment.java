// Stand-in for androidx.leanback:leanback-preference, which no repository serves in any version:
// only the members this app calls, doing what the library does with them.
package androidx.leanback.preference;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.preference.PreferenceFragment;

public abstract class LeanbackSettingsFragment extends Fragment
        implements PreferenceFragment.OnPreferenceStartFragmentCallback,
        PreferenceFragment.OnPreferenceStartScreenCallback {

    private static final String PREFERENCE_FRAGMENT_TAG =
            "androidx.leanback.preference.LeanbackSettingsFragment.PREFERENCE_FRAGMENT";
    private static final int CONTAINER_ID = View.generateViewId();

    /** Called when the settings screen is first shown; shows the first preference fragment. */
    public abstract void onPreferenceStartInitialScreen();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Unlike the library, which inflates its own layout with separate containers for
        // preference fragments and dialogs, this stub builds one bare FrameLayout with a generated
        // id that holds every preference fragment.
        FrameLayout root = new FrameLayout(inflater.getContext()) {
            @Override
            public boolean dispatchKeyEvent(KeyEvent event) {
                // Back returns to the previous preference fragment while there is one.
                if (event.getKeyCode() == KeyEvent.KEYCODE_BACK
                        && event.getAction() == KeyEvent.ACTION_UP
                        && getChildFragmentManager().getBackStackEntryCount() > 0) {
                    getChildFragmentManager().popBackStack();
                    return true;
                }
                return super.dispatchKeyEvent(event);
            }
        };
        root.setId(CONTAINER_ID);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (savedInstanceState == null) {
            onPreferenceStartInitialScreen();
        }
    }

    /** Shows a preference fragment; later ones go on the back stack. */
    public void startPreferenceFragment(Fragment fragment) {
        final FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        final Fragment prevFragment =
                getChildFragmentManager().findFragmentByTag(PREFERENCE_FRAGMENT_TAG);
        if (prevFragment != null) {
            transaction.addToBackStack(null)
                    .replace(CONTAINER_ID, fragment, PREFERENCE_FRAGMENT_TAG);
        } else {
            transaction.add(CONTAINER_ID, fragment, PREFERENCE_FRAGMENT_TAG);
        }
        transaction.commit();
    }
}
