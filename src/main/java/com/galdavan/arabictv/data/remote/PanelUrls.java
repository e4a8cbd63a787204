/*
 * Builds panel URLs by joining the stored server URL, port and account with path segments. Each
 * call reads AppPreferences again, so a new login takes effect at once. expiryDate turns the
 * stored expiry seconds into a yyyy-MM-dd string.
 */
package com.galdavan.arabictv.data.remote;

import com.galdavan.arabictv.data.AppPreferences;
import com.galdavan.arabictv.data.uimodel.LiveUi;
import com.galdavan.arabictv.data.uimodel.VodUi;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Builds the panel URLs of streams and images from the stored server URL, port and account, and
 * the display text of the account's expiry.
 */
public final class PanelUrls {

    private PanelUrls() {
    }

    private static String server() {
        return AppPreferences.getServerUrl() + ":" + AppPreferences.getServerPort() + "/";
    }

    /** Live stream URL: server/live/username/password/streamId.ts */
    public static String streamUrl(LiveUi live) {
        return server() + "live/" + AppPreferences.getUsername() + "/" + AppPreferences.getPassword() + "/"
                + live.getStreamId() + ".ts";
    }

    /** Movie URL: server/movie/username/password/streamId.containerExtension */
    public static String streamUrl(VodUi vod) {
        // Example: stream 42 with extension mkv for username u and password p gives server +
        // movie/u/p/42.mkv.
        return server() + "movie/" + AppPreferences.getUsername() + "/" + AppPreferences.getPassword() + "/"
                + vod.getStreamId() + "." + vod.getContainerExtension();
    }

    /** Image URL of a card: "magiclive", "magicvod" or a category id. */
    public static String imageUrl(String name) {
        return server() + "images/" + name + ".png";
    }

    /** Expiry date (unix seconds) as text. */
    public static String expiryDate(String expDate) {
        // The seconds are multiplied by 1000 in long arithmetic to get Date's milliseconds. Text
        // that is not numeric throws NumberFormatException. The date is formatted in the default
        // time zone, so 86400 gives 1970-01-02 in UTC. Locale.US keeps the digits ASCII.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(Long.parseLong(expDate) * 1000L));
    }
}
