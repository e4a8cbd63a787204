/*
 * Shows the stored account's username, password and expiry date. onCreate inflates the layout,
 * binds the three text views with ButterKnife and fills them straight from AppPreferences. When no
 * expiry date is stored, it asks the data loader to authenticate instead of showing one.
 */
package com.galdavan.arabictv.ui.phone.settings.info;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galdavan.arabictv.NewTvAppApplication;
import com.galdavan.arabictv.R;
import com.galdavan.arabictv.data.AppPreferences;
import com.galdavan.arabictv.data.remote.PanelUrls;

/**
 * Read-only screen that fills three text views from AppPreferences values.
 */
public class PhoneInformationActivity extends AppCompatActivity {

    @BindView(R.id.info_username_tv)
    TextView usernameTv;
    @BindView(R.id.info_password_tv)
    TextView passwordTv;
    @BindView(R.id.info_expire_date_tv)
    TextView expireDateTv;

    public static void start(Context context) {
        context.startActivity(new Intent(context, PhoneInformationActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.phone_information_activity);
        // Must follow setContentView, since the views are looked up in the inflated layout.
        // Without it the setText calls below would hit null fields.
        ButterKnife.bind(this);

        usernameTv.setText(AppPreferences.getUsername());
        passwordTv.setText(AppPreferences.getPassword());

        String time = AppPreferences.getExpDate();
        // With no stored date, the expiry view keeps its layout text.
        if (time == null) {
            NewTvAppApplication.getDataLoader().authenticate();
        } else {
            expireDateTv.setText(PanelUrls.expiryDate(time));
        }
    }
}
