/*
 * Hosts the channel player in full screen. start copies the media type, URL and positions into
 * intent extras. onCreate rebuilds a ChannelPlayerFragment from those extras and places it in the
 * layout's container. The window stays awake while it is shown, and launching without extras
 * closes the activity at once.
 */
package com.galdavan.arabictv.ui.phone.player;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import android.view.WindowManager;

import com.galdavan.arabictv.R;

public class PhonePlayerActivity extends AppCompatActivity {

    public static void start(Context context, int mediaType, String mediaUrl, int categoryPosition, int itemPosition) {
        Intent intent = new Intent(context, PhonePlayerActivity.class);
        intent.putExtra("type", mediaType);
        intent.putExtra("media_url", mediaUrl);
        intent.putExtra("category_position", categoryPosition);
        intent.putExtra("channel_position", itemPosition);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.phone_player_activity);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            ChannelPlayerFragment fragment =
                    ChannelPlayerFragment.newInstance(extras.getInt("type"),
                            extras.getString("media_url"),
                            extras.getInt("category_position"),
                            extras.getInt("channel_position"));
            // This runs on every onCreate, including after the activity is recreated. Each time,
            // the container gets a new fragment instead of keeping the restored one.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.phone_player_fragment_container, fragment)
                    .commit();
        } else finish();
    }
}
