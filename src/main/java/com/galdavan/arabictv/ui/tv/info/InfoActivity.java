/*
 * Shows the stored account details. Username, password and expiry come from AppPreferences and are
 * written into views bound by ButterKnife. When no expiry date is stored, the expiry view is left
 * unset and the data loader is asked to authenticate instead.
 */
package com.galdavan.arabictv.ui.tv.info;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galdavan.arabictv.NewTvAppApplication;
import com.galdavan.arabictv.R;
import com.galdavan.arabictv.data.AppPreferences;
import com.galdavan.arabictv.data.remote.PanelUrls;

public class InfoActivity extends Activity {

    @BindView(R.id.info_username)TextView username;
    @BindView(R.id.info_password)TextView password;
    @BindView(R.id.info_expire_days)TextView expireDays;

    public static void start(Context context){
        Intent intent = new Intent(context, InfoActivity.class);
        context.startActivity(intent);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info);
        ButterKnife.bind(this);

        username.setText(AppPreferences.getUsername());
        password.setText(AppPreferences.getPassword());
        // getExpDate is read twice: once for the null test and once to be formatted by
        // PanelUrls.expiryDate.
        if(AppPreferences.getExpDate() != null)
            expireDays.setText(PanelUrls.expiryDate(AppPreferences.getExpDate()));
        else
            NewTvAppApplication.getDataLoader().authenticate();
    }
}
