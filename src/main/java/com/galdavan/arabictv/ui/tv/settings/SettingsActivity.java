/*
 * Opens the settings screen. launch passes a "type" extra, and onCreate places a SettingsFragment
 * carrying that value in the container only on a fresh start, because a restored activity gets its
 * fragment back from the fragment manager.
 */
package com.galdavan.arabictv.ui.tv.settings;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class SettingsActivity extends Activity {

    public static void launch(Context context, int type) {
        Intent intent = new Intent(context, SettingsActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(com.galdavan.arabictv.R.layout.activity_settings);
        if (bundle == null) {
            SettingsFragment settingsFragment = new SettingsFragment();
            Bundle args = new Bundle();
            // With no extras the argument is left out, and the fragment falls back to 0.
            if(getIntent().getExtras() != null)
                args.putInt("type", getIntent().getExtras().getInt("type", 0));
            settingsFragment.setArguments(args);
            getFragmentManager().beginTransaction().replace(com.galdavan.arabictv.R.id.settings_fragment_container, settingsFragment).commit();
        }
    }
}
