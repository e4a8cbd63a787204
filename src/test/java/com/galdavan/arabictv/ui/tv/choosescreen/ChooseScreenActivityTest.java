/*
 * Tests the first screen after login, which after a wait of about a second shows two cards, Live
 * and VOD, each opening its own screen; a screen destroyed before the wait ends never shows them
 * and its progress bar stays up. There is no @After, so each test stops its panel in a finally
 * block, even when an assertion fails.
 */
package com.galdavan.arabictv.ui.tv.choosescreen;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ProgressBar;

import androidx.leanback.widget.ImageCardView;
import androidx.leanback.widget.ShadowOverlayContainer;
import androidx.leanback.widget.VerticalGridView;

import com.galdavan.arabictv.TestPanel;
import com.galdavan.arabictv.ui.tv.TvRemote;
import com.galdavan.arabictv.ui.tv.livechoosescreen.LiveChooseScreenActivity;
import com.galdavan.arabictv.ui.tv.vod.view.VodMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.panel.PanelServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "television")
public class ChooseScreenActivityTest {

    @Test
    public void liveCardOpensLiveAndVodCardOpensVod() {
        PanelServer panel = TestPanel.loggedIn();
        try {
            ChooseScreenActivity activity = Robolectric.buildActivity(ChooseScreenActivity.class).setup().get();
            // 1100 ms of looper time runs past the one-second wait named in the second test.
            TvRemote.idle(1100);

            assertEquals(View.GONE, ((ProgressBar) activity.findViewById(com.galdavan.arabictv.R.id.progress_bar)).getVisibility());
            // The cards sit in leanback's own browse grid.
            VerticalGridView grid = activity.findViewById(androidx.leanback.R.id.browse_grid);
            assertEquals(2, grid.getChildCount());
            // Leanback wraps each card in a ShadowOverlayContainer, so the card is unwrapped
            // before reading its title.
            ImageCardView live = (ImageCardView) ((ShadowOverlayContainer) grid.getChildAt(0)).getWrappedView();
            ImageCardView vod = (ImageCardView) ((ShadowOverlayContainer) grid.getChildAt(1)).getWrappedView();
            assertEquals("Live", live.getTitleText().toString());
            assertEquals("VOD", vod.getTitleText().toString());

            TvRemote.click(live);
            // The click only records the intent, and the activity under test stays current, so the
            // next click can follow.
            assertEquals(LiveChooseScreenActivity.class.getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            TvRemote.click(vod);
            assertEquals(VodMainActivity.class.getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        } finally {
            panel.stop();
        }
    }

    @Test
    public void leavingWithinTheFirstSecondIsQuiet() {
        PanelServer panel = TestPanel.loggedIn();
        try {
            // Destroyed at once, before any looper time passes.
            ChooseScreenActivity activity = Robolectric.buildActivity(ChooseScreenActivity.class).setup().pause().stop().destroy().get();
            TvRemote.idle(1100);
            // The progress bar is still visible: nothing swapped in the cards after the destroy.
            assertEquals(View.VISIBLE, activity.findViewById(com.galdavan.arabictv.R.id.progress_bar).getVisibility());
        } finally {
            panel.stop();
        }
    }
}
