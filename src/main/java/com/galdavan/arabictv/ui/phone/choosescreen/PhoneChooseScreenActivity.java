/*
 * Hosts the choose-screen layout. start opens it from any Context, and destroying it disposes the
 * application-wide data loader.
 */
package com.galdavan.arabictv.ui.phone.choosescreen;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;

import com.galdavan.arabictv.NewTvAppApplication;
import com.galdavan.arabictv.R;

public class PhoneChooseScreenActivity extends AppCompatActivity {

    public static void start(Context context) {
        // No flags are added, so calling this from a non-Activity Context needs
        // FLAG_ACTIVITY_NEW_TASK.
        Intent starter = new Intent(context, PhoneChooseScreenActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.phone_choose_screen_activity);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy, so the shared loader is released whenever this activity is
        // destroyed.
        NewTvAppApplication.getDataLoader().dispose();
    }
}
