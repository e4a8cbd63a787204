/*
 * Checks that the info screen shows the stored account and its expiry as a year-month-day date,
 * with a panel from TestPanel.loggedIn() in place and stopped in a finally block.
 */
package com.galdavan.arabictv.ui.tv.info;

import static org.junit.Assert.assertEquals;

import com.galdavan.arabictv.TestPanel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.panel.PanelServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "television")
public class InfoActivityTest {

    @Test
    public void showsTheStoredAccountAndItsExpiry() {
        PanelServer panel = TestPanel.loggedIn();
        try {
            InfoActivity info = Robolectric.buildActivity(InfoActivity.class).setup().get();

            // The screen's text fields are read directly, comparing them with the account the
            // panel uses.
            assertEquals(panel.getUsername(), info.username.getText().toString());
            assertEquals(panel.getPassword(), info.password.getText().toString());
            // exp_date 1924992000 of the panel's data
            assertEquals("2031-01-01", info.expireDays.getText().toString());
        } finally {
            panel.stop();
        }
    }
}
