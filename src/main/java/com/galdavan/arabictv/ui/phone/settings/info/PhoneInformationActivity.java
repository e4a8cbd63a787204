package com.galdavan.arabictv.ui.phone.settings.info;

import android.arch.lifecycle.b;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galdavan.arabictv.NewTvAppApplication;
import com.galdavan.arabictv.R;

import io.objectbox.android.a_2;

/**
 * Read-only screen that fills three text views from a_2 values.
 */
public class PhoneInformationActivity extends AppCompatActivity {

    @BindView
    TextView usernameTv;
    @BindView
    TextView passwordTv;
    @BindView
    TextView expireDateTv;

    public static void start(Context context) {
        context.startActivity(new Intent(context, PhoneInformationActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.phone_information_activity);
        // Binding has to follow setContentView, because the bound views are looked up in that
        // layout.
        ButterKnife.bind(this);

        usernameTv.setText(a_2.d());
        passwordTv.setText(a_2.e());

        String time = a_2.f();
        // With no value the expiry view keeps its layout text and the application data is reloaded
        // instead.
        if (time == null) {
            NewTvAppApplication.getDataLoader().reloadData();
        } else {
            expireDateTv.setText(b.i(time));
        }
    }
}
