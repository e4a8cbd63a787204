/*
 * Hosts one settings screen for locking categories and picks the live or VOD list from the integer
 * extra that start() stores under "type_key". Callers use start(), then onCreate reads that extra,
 * shows an action bar with an up arrow, and swaps the chosen fragment into the container. An
 * unrecognised type closes the activity before any fragment is added, and the up arrow simply
 * finishes it.
 */
package com.galdavan.arabictv.ui.phone.settings.hidecategories;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import android.view.MenuItem;

import com.galdavan.arabictv.R;
import com.galdavan.arabictv.ui.phone.settings.hidecategories.live.PhoneSettingsLiveFragment;
import com.galdavan.arabictv.ui.phone.settings.hidecategories.vod.PhoneSettingsVodFragment;

public class HideCategoriesActivity extends AppCompatActivity {

    /**
     * Chooses which list to show. It stays 0 when the intent carries no extras, so in that case
     * the live list is shown.
     */
    private int type;

    /**
     * Any int may be passed here. Only 0 and 1 lead to a list, and any other value makes the new
     * screen close itself at once.
     */
    public static void start(Context context, int type){

        Intent intent = new Intent(context, HideCategoriesActivity.class);
        intent.putExtra("type_key", type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.phone_hide_categories_activity);

        if(getIntent().getExtras() != null){
            // If the bundle exists but lacks the key, the result is -1. The switch below then
            // sends that to finish().
            type = getIntent().getExtras().getInt("type_key", -1);
        }

        ActionBar actionBar = getSupportActionBar();
        if(actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("Hide / Un-hide Categories");
        }

        Fragment fragment = null;

        // 0 = live categories, 1 = VOD categories
        switch (type){
            case 0:
                fragment = new PhoneSettingsLiveFragment();
                break;
            case 1:
                fragment = new PhoneSettingsVodFragment();
                break;
            default:
                // The return stops onCreate so that no transaction runs with a null fragment.
                finish();
                return;
        }

        // Using replace means the container holds only the fragment chosen here, even when
        // onCreate runs again.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.phone_hide_categories_activity_fragment_container, fragment)
                .commit();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            // The up arrow, enabled above, closes this screen instead of navigating to a parent
            // activity.
            case android.R.id.home:
                this.finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
