/*
 * Tests the login screen against a panel from TestPanel.loggedOut(). A valid username and password
 * store the server address, port, account and expiry and open the choose screen. An empty password
 * is turned down on the screen itself, with a toast and no request to the panel.
 */
package com.galdavan.arabictv.ui.tv.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.galdavan.arabictv.TestPanel;
import com.galdavan.arabictv.data.AppPreferences;
import com.galdavan.arabictv.ui.tv.TvRemote;
import com.galdavan.arabictv.ui.tv.choosescreen.ChooseScreenActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stubs.panel.PanelServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "television")
public class LoginActivityTest {

    private PanelServer panel;
    private LoginActivity login;

    @Before
    public void setUp() {
        panel = TestPanel.loggedOut();
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // 600 ms of looper time lets the screen settle before text is entered.
        TvRemote.idle(600);
    }

    @After
    public void tearDown() {
        panel.stop();
    }

    @Test
    public void activateStoresTheSessionAndOpensTheChooseScreen() {
        login.activationCodeEditText.setText(panel.getUsername());
        login.activationCodeEditText2.setText(panel.getPassword());
        TvRemote.click(login.loginBtn);
        // The login call completes off the main thread, so the test waits for the stored session.
        TvRemote.waitFor("login", AppPreferences::isLoggedIn);
        // More looper time lets the screen start the next activity and finish.
        TvRemote.idle(600);

        // The address is stored without its port, which is kept apart.
        assertEquals("http://127.0.0.1", AppPreferences.getServerUrl());
        assertEquals(Integer.valueOf(panel.getPort()), AppPreferences.getServerPort());
        assertEquals(panel.getUsername(), AppPreferences.getUsername());
        assertEquals(panel.getPassword(), AppPreferences.getPassword());
        // The expiry is stored as the raw string the panel sent.
        assertEquals("1924992000", AppPreferences.getExpDate());
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(ChooseScreenActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(login.isFinishing());
    }

    @Test
    public void anEmptyPasswordShowsTheToastAndCallsNothing() {
        login.activationCodeEditText.setText(panel.getUsername());
        TvRemote.click(login.loginBtn);

        assertEquals("Username or Password are empty.", ShadowToast.getTextOfLatestToast());
        // No request reached the panel, so the check happens before any network call.
        assertTrue(panel.requests().isEmpty());
        assertFalse(AppPreferences.isLoggedIn());
        // Nothing was stored: the username is still unset.
        assertNull(AppPreferences.getUsername());
        assertFalse(login.isFinishing());
    }
}
