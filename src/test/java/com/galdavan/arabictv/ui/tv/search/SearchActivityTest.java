/*
 * Types queries into the live search screen and checks the results list. Matching ignores case
 * ("gULF" finds both Gulf Sport channels) and finds text inside a name ("sport 2"), and an empty
 * query clears the list. A long press on a result stores it as favourite with toast and icon, and
 * a click starts LivePlayerActivity with that channel's id and finishes the search screen.
 */
package com.galdavan.arabictv.ui.tv.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.galdavan.arabictv.NewTvAppApplication;
import com.galdavan.arabictv.R;
import com.galdavan.arabictv.TestPanel;
import com.galdavan.arabictv.data.uimodel.LiveUi;
import com.galdavan.arabictv.ui.tv.TvRemote;
import com.galdavan.arabictv.ui.tv.live.player.LivePlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stubs.panel.PanelServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "television")
public class SearchActivityTest {

    @Test
    public void typingListsMatchingChannelsWhichPlayAndToggleFavourite() {
        PanelServer panel = TestPanel.loggedIn();
        try {
            TvRemote.load(0);
            SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
            // The fragment comes from the platform FragmentManager by its tag; searchEt, resultRv
            // and results are reached directly from this package.
            SearchFragment search = (SearchFragment) activity.getFragmentManager().findFragmentByTag("search_fragment");

            search.searchEt.setText("gULF");
            // Results are polled by child count: 2 here for the two Gulf Sport channels.
            TvRemote.waitFor("results", () -> search.resultRv.getChildCount() == 2);
            assertEquals("Gulf Sport 1", ((TextView) search.resultRv.getChildAt(0).findViewById(R.id.search_view_text)).getText().toString());
            search.searchEt.setText("");
            TvRemote.waitFor("cleared", () -> search.resultRv.getChildCount() == 0);

            search.searchEt.setText("sport 2");
            TvRemote.waitFor("results", () -> search.resultRv.getChildCount() == 1);
            // The channel is taken from results before the long press, so its id can be checked
            // both in the box store and in the player intent.
            LiveUi channel = search.results.get(0);
            TvRemote.longPress(search.resultRv.getChildAt(0).findViewById(R.id.search_view_card));
            assertTrue(NewTvAppApplication.getBoxStore().boxFor(LiveUi.class).get(channel.getId()).isInFavorite());
            assertEquals("Added to favorites", ShadowToast.getTextOfLatestToast());
            assertEquals(View.VISIBLE, search.resultRv.getChildAt(0).findViewById(R.id.search_view_icon).getVisibility());

            TvRemote.click(search.resultRv.getChildAt(0).findViewById(R.id.search_view_card));
            Intent player = shadowOf(activity).getNextStartedActivity();
            assertEquals(LivePlayerActivity.class.getName(), player.getComponent().getClassName());
            // A default of -1 makes a missing extra fail against any stored id.
            assertEquals(channel.getId(), player.getLongExtra("currentLiveId", -1));
            assertTrue(activity.isFinishing());
        } finally {
            panel.stop();
        }
    }
}
