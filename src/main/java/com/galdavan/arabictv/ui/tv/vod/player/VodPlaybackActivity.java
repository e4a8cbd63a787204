/*
 * Full-screen host for VOD playback. start packs the title and the stream URL built by PanelUrls
 * into extras. onCreate adds a VodPlaybackFragment over the content view only on a fresh start, so
 * the field stays null when the fragment manager restores the fragment instead.
 */
package com.galdavan.arabictv.ui.tv.vod.player;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;

import com.galdavan.arabictv.data.remote.PanelUrls;
import com.galdavan.arabictv.data.uimodel.VodUi;

public class VodPlaybackActivity extends FragmentActivity {
    private VodPlaybackFragment playbackFragment;

    public static void start(Context context, VodUi vodUi) {
        Intent intent = new Intent(context, VodPlaybackActivity.class);
        intent.putExtra("vodName", vodUi.getName());
        intent.putExtra("vodStreamUrl", PanelUrls.streamUrl(vodUi));
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState == null) {
            playbackFragment = new VodPlaybackFragment();
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, playbackFragment).commit();
        }
    }
}
