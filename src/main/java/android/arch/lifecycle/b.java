package android.arch.lifecycle;

import com.galdavan.arabictv.data.uimodel.LiveUi;
import com.galdavan.arabictv.data.uimodel.VodUi;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import io.objectbox.android.AppPreferences;

/**
 * Builds the panel URLs of streams and images from the stored server URL, port and account, and
 * the display text of the account's expiry.
 */
public final class b {

    private b() {
    }

    private static String server() {
        return AppPreferences.getServerUrl() + ":" + AppPreferences.getServerPort() + "/";
    }

    /** Live stream URL: server/live/username/password/streamId.ts */
    public static String a(LiveUi live) {
        return server() + "live/" + AppPreferences.getUsername() + "/" + AppPreferences.getPassword() + "/"
                + live.getStreamId() + ".ts";
    }

    /** Movie URL: server/movie/username/password/streamId.containerExtension */
    public static String a(VodUi vod) {
        return server() + "movie/" + AppPreferences.getUsername() + "/" + AppPreferences.getPassword() + "/"
                + vod.getStreamId() + "." + vod.getContainerExtension();
    }

    /** Image URL of a card: "magiclive", "magicvod" or a category id. */
    public static String h(String name) {
        return server() + "images/" + name + ".png";
    }

    /** Expiry date (unix seconds) as text. */
    public static String i(String expDate) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(Long.parseLong(expDate) * 1000L));
    }
}
