package com.galdavan.arabictv.ui.phone;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import com.galdavan.arabictv.R;
import com.galdavan.arabictv.TestPanel;
import com.galdavan.arabictv.ui.phone.categories.PhoneCategoriesActivity;
import com.galdavan.arabictv.ui.phone.choosescreen.PhoneChooseScreenActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import stubs.panel.PanelServer;

@RunWith(RobolectricTestRunner.class)
public class ScratchRotateTest {
    @Test
    public void liveAfterChooseScreenRecreated() throws Exception {
        PanelServer panel = TestPanel.loggedIn();
        try {
            ActivityController<PhoneChooseScreenActivity> c = Robolectric.buildActivity(PhoneChooseScreenActivity.class).setup();
            c.recreate();
            c.get().findViewById(R.id.phone_choose_screen_live_card).performClick();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            PhoneCategoriesActivity live = Robolectric.buildActivity(PhoneCategoriesActivity.class, next).setup().get();
            long end = System.currentTimeMillis() + 8000;
            while (System.currentTimeMillis() < end && live.findViewById(R.id.phone_live_categories_loading_pb).getVisibility() != View.GONE) {
                Thread.sleep(50); ShadowLooper.idleMainLooper();
            }
            System.out.println("SCRATCH spinner visible after 8s: " + (live.findViewById(R.id.phone_live_categories_loading_pb).getVisibility() == View.VISIBLE));
        } finally { ShadowLooper.idleMainLooper(); panel.stop(); }
    }
}
