/*
 * Opens the search screen for one media type. start stores the type under type_key. onCreate
 * chooses the VOD search fragment for type 1 and the live search fragment for any other value.
 * Without extras the activity finishes straight away.
 */
package com.galdavan.arabictv.ui.phone.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.appcompat.app.AppCompatActivity;

import com.galdavan.arabictv.R;
import com.galdavan.arabictv.ui.phone.search.live.PhoneSearchLiveFragment;
import com.galdavan.arabictv.ui.phone.search.vod.PhoneSearchVodFragment;

public class PhoneSearchActivity extends AppCompatActivity {

    public static void start(Context context, int mediaType) {
        Intent intent = new Intent(context, PhoneSearchActivity.class);
        intent.putExtra("type_key", mediaType);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.phone_search_activity);

        if (getIntent().getExtras() != null) {
            Fragment fragment;
            // A missing key yields -1, which falls to default. An intent with extras but no type
            // therefore gets live search, as does type 0.
            switch (getIntent().getExtras().getInt("type_key", -1)) {
                case 1:
                    fragment = new PhoneSearchVodFragment();
                    break;
                default:
                    fragment = new PhoneSearchLiveFragment();
            }
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.phone_search_activity_fragment_container, fragment)
                    .commit();
        } else finish();
    }
}
