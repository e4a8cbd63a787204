/*
 * Picks the first real screen at app start, then closes itself. onCreate works out the device type
 * and stores it in AppPreferences. Logged-in users then get a started session and a choose-screen
 * activity; everyone else gets a login activity. Each target comes in a phone or TV variant.
 */
package com.galdavan.arabictv.ui.launcher;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import com.galdavan.arabictv.NewTvAppApplication;
import com.galdavan.arabictv.R;
import com.galdavan.arabictv.data.AppPreferences;
import com.galdavan.arabictv.ui.phone.choosescreen.PhoneChooseScreenActivity;
import com.galdavan.arabictv.ui.phone.login.PhoneLoginActivity;
import com.galdavan.arabictv.ui.tv.choosescreen.ChooseScreenActivity;
import com.galdavan.arabictv.ui.tv.login.LoginActivity;

/**
 * This activity redirects to one of
 * {@link com.galdavan.arabictv.ui.tv.choosescreen.ChooseScreenActivity},
 * {@link com.galdavan.arabictv.ui.tv.login.LoginActivity},
 * {@link com.galdavan.arabictv.ui.phone.choosescreen.PhoneChooseScreenActivity} or
 * {@link com.galdavan.arabictv.ui.phone.login.PhoneLoginActivity} based on the device type
 * and whether the user is logged in.
 */
public class LauncherActivity extends Activity {

    private static final int DEVICE_MOBILE = 0;
    private static final int DEVICE_TV = 1;
    private static final int DEVICE_TV_2 = 2;

    /**
     * The flags clear any existing task so the launcher starts fresh as its root;
     * FLAG_ACTIVITY_NEW_TASK also lets a non-activity Context start it.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, LauncherActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without a touchscreen the device is always treated as DEVICE_TV_2; the device_type
        // resource is read only when the feature is present, so a resource value of 0 is ignored
        // on a device without one.
        boolean hasTouchscreen = getPackageManager().hasSystemFeature(PackageManager.FEATURE_TOUCHSCREEN);
        final int deviceType;
        if (hasTouchscreen) {
            deviceType = getResources().getInteger(R.integer.device_type);
        } else {
            deviceType = DEVICE_TV_2;
        }

        // AppPreferences receives the device type here, before isLoggedIn() is queried below.
        AppPreferences.setDeviceType(deviceType);

        Log.i("ArabicTv", "launcher onCreate");
        if (AppPreferences.isLoggedIn()) { // User is logged in already.
            // Runs only on the logged-in path, before the next screen is started.
            NewTvAppApplication.initSession();
            // DEVICE_TV and DEVICE_TV_2 share a branch. A resource value outside 0 to 2 matches no
            // case, so no screen is started, yet finish() still runs.
            switch (deviceType) {
                case DEVICE_MOBILE: // mobile
                    PhoneChooseScreenActivity.start(LauncherActivity.this);
                    break;
                case DEVICE_TV:  // tv
                case DEVICE_TV_2:  // tv
                    ChooseScreenActivity.start(LauncherActivity.this);
                    break;
            }
        } else {
            switch (deviceType) {
                case DEVICE_MOBILE: // mobile
                    PhoneLoginActivity.start(LauncherActivity.this);
                    break;
                case DEVICE_TV:  // tv
                case DEVICE_TV_2:  // tv
                    LoginActivity.start(LauncherActivity.this);
                    break;
            }
        }
        // Called on every path, so the launcher leaves the back stack once the next screen has
        // been started.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.i("ArabicTv", "launcher onPause");
    }
}
