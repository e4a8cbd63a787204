package com.galdavan.arabictv;

import com.blankj.utilcode.util.DeviceUtils;
import com.galdavan.arabictv.data.AppPreferences;
import com.galdavan.arabictv.data.model.AuthResponse;

import stubs.panel.PanelServer;

/**
 * Test support: starts the panel stand-in (stubs/panel) and points the app of the current test at it. Call it in
 * the test (or @Before), after Robolectric has created the test's Application; stop the returned panel at the end.
 */
public final class TestPanel {

    private TestPanel() {
    }

    /**
     * Starts the panel and stores a logged-in session for its account as the login does (device id, server URL and
     * port, username, password, expiry, logged in), then calls NewTvAppApplication.initSession().
     */
    public static PanelServer loggedIn() {
        PanelServer panel = pointAt(PanelServer.start());
        AppPreferences.setUsername(panel.getUsername());
        AppPreferences.setPassword(panel.getPassword());
        // blockingGet waits on the test thread for the reply, so the expiry is stored before the
        // method returns; a failed request throws here.
        AuthResponse login = NewTvAppApplication.getApiService()
                .getUserInfo(panel.getUsername(), panel.getPassword()).blockingGet();
        AppPreferences.setDeviceId(DeviceUtils.getAndroidID());
        AppPreferences.setExpDate(login.getUserInfo().getExpDate());
        AppPreferences.setLoggedIn(true);
        return panel;
    }

    /** Starts the panel and points the app's API at it with no stored login (for the login screens). */
    public static PanelServer loggedOut() {
        PanelServer panel = pointAt(PanelServer.start());
        AppPreferences.setLoggedIn(false);
        return panel;
    }

    private static PanelServer pointAt(PanelServer panel) {
        // URL and port are written before initSession because initSession builds the API base from
        // these two values.
        AppPreferences.setServerUrl("http://127.0.0.1");
        AppPreferences.setServerPort(panel.getPort());
        NewTvAppApplication.initSession();
        return panel;
    }
}
