/*
 * Starts the TV screens and reads the asserted values off their view trees. start runs a screen's
 * static start method from a throwaway host activity and builds the screen from the intent that
 * was recorded; browse then waits for the leanback BrowseFragment's rows and first page of cards.
 * header moves the focus one step at a time, as DPAD keys would, until the wanted header label is
 * visible. views walks a view tree for visible views of one type, and grid and the tests' card
 * lists are built on it.
 */
package com.galdavan.arabictv.ui.tv.browse;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.leanback.app.BrowseFragment;
import androidx.leanback.widget.ImageCardView;
import androidx.leanback.widget.Row;

import com.galdavan.arabictv.R;
import com.galdavan.arabictv.ui.tv.TvRemote;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** What the browse tests read off the screens, and the remote moves they need besides TvRemote. */
final class BrowseScreens {

    private BrowseScreens() {
    }

    static void noTouchscreen() {
        // Makes the package manager report no touchscreen feature for the rest of the test.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(PackageManager.FEATURE_TOUCHSCREEN, false);
    }

    /** Starts a screen through its own start method, called from another activity, as the app does. */
    static <T extends Activity> ActivityController<T> start(Class<T> screen, Consumer<Activity> starter) {
        // Robolectric records started activities instead of launching them, so the recorded
        // intent, with any extras the start method put on it, is used to build the real screen
        // here.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        starter.accept(host);
        Intent intent = shadowOf(host).getNextStartedActivity();
        return Robolectric.buildActivity(screen, intent).setup();
    }

    /** The screen's browse fragment, once its header rail and a page of cards are up. */
    static BrowseFragment browse(Activity activity, int fragmentId) {
        BrowseFragment browse = (BrowseFragment) activity.getFragmentManager().findFragmentById(fragmentId);
        // Waits until the adapter has at least one row and the main fragment shows at least one
        // visible card, so a screen whose first page is empty times out after 10 s.
        TvRemote.waitFor("headers", () -> browse.getAdapter() != null && browse.getAdapter().size() > 0
                && !grid(browse).isEmpty());
        // A further second of looper time lets pending posts and animations finish before the
        // tests read the screen.
        TvRemote.idle(1000);
        return browse;
    }

    /** The header rail's entries in order ("-" for a divider). */
    static List<String> headers(BrowseFragment browse) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < browse.getAdapter().size(); i++) {
            Row row = (Row) browse.getAdapter().get(i);
            // Rows without a header item stand as "-", e.g. the VOD rail reads Settings,
            // Favorites, -, Categories, and so on.
            names.add(row.getHeaderItem() == null ? "-" : row.getHeaderItem().getName());
        }
        return names;
    }

    /** The header view of that name, reached as on the remote: LEFT to the rail, then UP. */
    static View header(BrowseFragment browse, String name) {
        View root = browse.getActivity().getWindow().getDecorView();
        // At most 16 focus moves, each followed by a check; a header further away ends in the
        // AssertionError below.
        for (int i = 0; i < 16; i++) {
            // Only visible labels inside the headers fragment count, so a header is found only
            // once the rail actually shows it.
            for (View label : views(browse.getHeadersFragment().getView(), TextView.class)) {
                if (label.getId() == R.id.header_label && name.equals(((TextView) label).getText().toString())) {
                    // Returns the view holding the label rather than the label, and that view is
                    // what TvRemote.click then focuses and presses.
                    return (View) label.getParent();
                }
            }
            // what the view root does with a DPAD key: the next view that way takes the focus
            int direction = browse.isShowingHeaders() ? View.FOCUS_UP : View.FOCUS_LEFT;
            // Needs a focused view in the window, since the search starts from root.findFocus().
            root.findFocus().focusSearch(direction).requestFocus(direction);
            // Half a second of looper time lets the rail open or the selection move before the
            // labels are read again.
            TvRemote.idle(500);
        }
        throw new AssertionError("no header " + name);
    }

    /** The cards of the page shown beside the rail. */
    static List<ImageCardView> grid(BrowseFragment browse) {
        // Gives an empty list rather than null before the page exists, so waits can poll it from
        // the start.
        return browse.getMainFragment() == null ? new ArrayList<>()
                : views(browse.getMainFragment().getView(), ImageCardView.class);
    }

    static List<String> titles(List<ImageCardView> cards) {
        List<String> titles = new ArrayList<>();
        for (ImageCardView card : cards) {
            titles.add(card.getTitleText().toString());
        }
        return titles;
    }

    @SuppressWarnings("unchecked")
    static <T extends View> List<T> views(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        // A matching view is taken without searching its children, and views that are not shown
        // are skipped. Children are walked in order, depth first, so results follow layout order,
        // which the tests rely on for indexes such as get(1).
        if (type.isInstance(root) && root.isShown()) {
            found.add((T) root);
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(views(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return found;
    }
}
