/*
 * Hosts the login layout. start opens it with a plain Intent that carries no extras.
 */
package com.galdavan.arabictv.ui.phone.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;

import com.galdavan.arabictv.R;

public class PhoneLoginActivity extends AppCompatActivity {

    public static void start(Context context) {
        // No flags are set, so a non-Activity caller would need FLAG_ACTIVITY_NEW_TASK.
        Intent starter = new Intent(context, PhoneLoginActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.phone_login_activity);
    }
}
