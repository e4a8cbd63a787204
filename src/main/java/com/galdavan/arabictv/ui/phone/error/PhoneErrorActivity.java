/*
 * Shows an error screen whose title, message and button labels come from intent extras, with
 * fallback text when they are missing. It reports which button was tapped back through the
 * activity result. The first button always shows, and the second appears only when its label is
 * supplied. Either tap sets RESULT_OK with extra error_result of 1 or 2, then finishes.
 */
package com.galdavan.arabictv.ui.phone.error;

import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdavan.arabictv.R;

public class PhoneErrorActivity extends AppCompatActivity {

    @BindView(R.id.phone_error_activity_error_title)
    TextView errorTitleTv;

    @BindView(R.id.phone_error_activity_error_msg)
    TextView errorMsgTv;

    @BindView(R.id.phone_error_activity_error_first_btn)
    Button errorFirstBtn;

    @BindView(R.id.phone_error_activity_error_second_btn)
    Button errorSecondBtn;

    private String title;
    private String message;
    private String firstButtonText;
    private String secondButtonText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.phone_error_activity);
        // Must follow setContentView so the four view fields exist before the setText calls below.
        ButterKnife.bind(this);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // getString with a default also returns the default when the key maps to null, so a
            // null title still shows "Error".
            title = bundle.getString("error_title_key", "Error");
            message = bundle.getString("error_msg_key", "Something went wrong please try again later.");
            firstButtonText = bundle.getString("error_first_btn_key", "Ok");
            // There is no default here: a missing label leaves secondButtonText null, which hides
            // the second button.
            secondButtonText = bundle.getString("error_second_btn_key");
        } else {
            // secondButtonText is never assigned on this path, so it stays null and the second
            // button is hidden.
            title = "Error";
            message = "Something went wrong please try again later.";
            firstButtonText = "Ok";
        }

        errorTitleTv.setText(title);
        errorMsgTv.setText(message);
        errorFirstBtn.setText(firstButtonText);
        if (secondButtonText != null) {
            errorSecondBtn.setText(secondButtonText);
            errorSecondBtn.setVisibility(View.VISIBLE);
        } else {
            errorSecondBtn.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.phone_error_activity_error_first_btn)
    void onFirstBtnClicked() {
        Intent intent = new Intent();
        intent.putExtra("error_result", 1);
        // Both buttons use RESULT_OK, so a caller must read error_result to tell them apart.
        setResult(RESULT_OK, intent);
        finish();
    }

    @OnClick(R.id.phone_error_activity_error_second_btn)
    void onSecondBtnClicked() {
        Intent intent = new Intent();
        intent.putExtra("error_result", 2);
        setResult(RESULT_OK, intent);
        finish();
    }
}
