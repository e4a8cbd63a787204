/*
 * Shows either the vod or the live category list, chosen by the integer "type_key" extra that
 * launch puts in the intent. onCreate reads that extra, turns on the up arrow, sets the title, and
 * tells the application's data loader which kind of data to initialize (1 for vod, 0 for live). It
 * then swaps the matching fragment into the container. Pressing the up arrow just finishes the
 * activity.
 */
package com.galdavan.arabictv.ui.phone.categories;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import android.view.MenuItem;

import com.galdavan.arabictv.NewTvAppApplication;
import com.galdavan.arabictv.R;
import com.galdavan.arabictv.ui.phone.categories.live.PhoneLiveCategoriesFragment;
import com.galdavan.arabictv.ui.phone.categories.vod.PhoneVodCategoriesFragment;

public class PhoneCategoriesActivity extends AppCompatActivity
{
    /**
     * Starts this screen. Type 1 opens the vod categories and any other value opens the live
     * ones.
     */
    public static void launch(Context context, int type)
    {
        Intent intent = new Intent(context, PhoneCategoriesActivity.class);

        // onCreate reads this same key; an intent started without any extras makes the screen
        // close at once.
        intent.putExtra("type_key", type);

        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.phone_categories_activity);

        // A start that did not come through launch and has no extras ends the screen instead of
        // guessing a type.
        if (getIntent().getExtras() == null)
        {
            finish();

            return;
        }

        // A missing key gives -1, which falls to the default branch, so the live categories are
        // shown.
        int type = getIntent().getExtras().getInt("type_key", -1);

        ActionBar actionBar = getSupportActionBar();

        if(actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        Fragment fragment;

        // 1 selects the vod categories, anything else the live ones
        switch (type)
        {
            case 1:
                if(actionBar != null) {
                    actionBar.setTitle("Vod Categories");
                }

                // The loader is initialized before the fragment is created, and the value passed
                // matches the branch: 1 here, 0 in the live branch.
                NewTvAppApplication.getDataLoader().initialize(1);

                fragment = new PhoneVodCategoriesFragment();
                break;
            default:
                if(actionBar != null) {
                    actionBar.setTitle("Live Categories");
                }

                NewTvAppApplication.getDataLoader().initialize(0);

                fragment = new PhoneLiveCategoriesFragment();
                break;
        }

        // replace, not add, so that when the activity is recreated (after a rotation, for example)
        // the restored fragment is swapped out instead of a second one being stacked on it.
        getSupportFragmentManager().beginTransaction().replace(R.id.phone_categories_fragment_container,
            fragment).commit();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId())
        {
            // The up arrow turned on in onCreate arrives with the id android.R.id.home; finishing
            // goes back to the previous screen.
            case android.R.id.home:

                finish();

                return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
