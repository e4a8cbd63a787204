package com.galdavan.arabictv.ui.tv.player;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galdavan.arabictv.NewTvAppApplication;
import com.galdavan.arabictv.TestPanel;
import com.galdavan.arabictv.data.uimodel.VodUi;
import com.galdavan.arabictv.ui.tv.TvRemote;
import com.galdavan.arabictv.ui.tv.vod.player.VodPlaybackActivity;
import com.google.android.exoplayer2.ExoPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import stubs.panel.PanelServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "television")
public class VodPlaybackTest {

    @Test
    public void explore() throws Exception {
        ShadowLog.stream = System.out;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(PackageManager.FEATURE_TOUCHSCREEN, false);
        PanelServer panel = TestPanel.loggedIn();
        TvRemote.load(1);
        VodUi movie = NewTvAppApplication.getBoxStore().boxFor(VodUi.class).get(1L);
        {
            ExoPlayer x = new ExoPlayer.Builder(RuntimeEnvironment.getApplication()).build();
            x.addAnalyticsListener(new com.google.android.exoplayer2.util.EventLogger());
            x.setMediaItem(com.google.android.exoplayer2.MediaItem.fromUri(android.arch.lifecycle.b.a(movie)));
            x.prepare();
            for (int i = 0; i < 60; i++) { TvRemote.idle(50); Thread.sleep(20); }
            System.out.println("EXPLORE0 state=" + x.getPlaybackState() + " dur=" + x.getDuration() + " tracks=" + x.getCurrentTracks().getGroups().size());
            x.setPlayWhenReady(true);
            for (int i = 0; i < 60; i++) { TvRemote.idle(50); Thread.sleep(20); }
            System.out.println("EXPLORE0 state=" + x.getPlaybackState() + " pos=" + x.getCurrentPosition());
            x.seekTo(1000);
            for (int i = 0; i < 10; i++) { TvRemote.idle(50); Thread.sleep(20); }
            System.out.println("EXPLORE0 state=" + x.getPlaybackState() + " pos=" + x.getCurrentPosition());
            x.release();
        }
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        VodPlaybackActivity.start(host, movie);
        VodPlaybackActivity activity = Robolectric.buildActivity(VodPlaybackActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        Object fragment = activity.getSupportFragmentManager().getFragments().get(0);
        java.lang.reflect.Field g = fragment.getClass().getDeclaredField("glue");
        g.setAccessible(true);
        androidx.leanback.media.PlaybackTransportControlGlue<?> glue = (androidx.leanback.media.PlaybackTransportControlGlue<?>) g.get(fragment);
        Object adapter = glue.getPlayerAdapter();
        java.lang.reflect.Field p = adapter.getClass().getDeclaredField("player");
        p.setAccessible(true);
        ExoPlayer player = (ExoPlayer) p.get(adapter);
        for (int i = 0; i < 3; i++) {
            TvRemote.idle(50);
            Thread.sleep(20);
            System.out.println("EXPLORE " + i + " state=" + player.getPlaybackState() + " pwr=" + player.getPlayWhenReady() + " pos=" + player.getCurrentPosition() + " dur=" + player.getDuration() + " prepared=" + glue.isPrepared() + " playing=" + glue.isPlaying() + " err=" + player.getPlayerError() + " req=" + panel.requests());
        }
        dump(activity.getWindow().getDecorView(), "");
        panel.stop();
    }

    private static void dump(View v, String indent) {
        String s = indent + v.getClass().getSimpleName() + " id=" + (v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : "-") + " vis=" + v.getVisibility() + " cd=" + v.getContentDescription();
        if (v instanceof TextView) s += " text=" + ((TextView) v).getText();
        System.out.println("DUMP " + s);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), indent + "  ");
    }
}
