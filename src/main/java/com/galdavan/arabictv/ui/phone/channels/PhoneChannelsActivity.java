/*
 * Hosts the channel list for one category, picking the vod or live fragment from the type passed
 * to start. The caller's extras set the action bar title and the fragment's arguments; the up
 * button simply finishes the activity.
 */
package com.galdavan.arabictv.ui.phone.channels;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import android.view.MenuItem;

import com.galdavan.arabictv.R;
import com.galdavan.arabictv.ui.phone.channels.live.PhoneLiveChannelsFragment;
import com.galdavan.arabictv.ui.phone.channels.vod.PhoneVodChannelsFragment;

public class PhoneChannelsActivity extends AppCompatActivity {

    /**
     * Puts the four extras that onCreate reads; the position is used only by the live fragment.
     */
    public static void start(Context context, String categoryName, int type, long categoryId, int categoryPosition) {

        Intent intent = new Intent(context, PhoneChannelsActivity.class);
        intent.putExtra("type_key", type);
        intent.putExtra("category_id_key", categoryId);
        intent.putExtra("category_position_key", categoryPosition);
        intent.putExtra("category_name_key", categoryName);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.phone_channels_activity);

        // Without any extras there is nothing to show, so the activity closes itself.
        if (getIntent().getExtras() != null) {
            // Missing keys fall back to -1, and the title falls back to Channels.
            int type = getIntent().getExtras().getInt("type_key", -1);
            long categoryId = getIntent().getExtras().getLong("category_id_key", -1);
            int categoryPosition = getIntent().getExtras().getInt("category_position_key", -1);
            String categoryName = getIntent().getExtras().getString("category_name_key", "Channels");

            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setTitle(categoryName);
            }

            Fragment fragment;
            // Only type 1 selects vod; any other value, including the -1 default, opens the live
            // fragment with both id and position.
            switch (type) {
                case 1:
                    fragment = PhoneVodChannelsFragment.newInstance(categoryId);
                    break;
                default:
                    fragment = PhoneLiveChannelsFragment.newInstance(categoryId, categoryPosition);
                    break;
            }
            // Uses replace rather than add so the container holds one fragment; when onCreate runs
            // again after recreation, the new fragment takes the restored one's place.
            getSupportFragmentManager().beginTransaction().replace(R.id.phone_channels_fragment_container,
                                                                   fragment)
                    .commit();
        } else
            finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        boolean result;
        switch (item.getItemId()) {
            // Up closes this screen rather than navigating to a parent.
            case android.R.id.home:
                finish();
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }
        return result;
    }
}
