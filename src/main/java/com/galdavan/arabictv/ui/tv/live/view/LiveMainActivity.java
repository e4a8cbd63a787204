/*
 * Hosts the live browse screen: it inflates live_main_activity, binds its error views, progress
 * bar and buttons through ButterKnife, and keeps the start category index that
 * ChannelsLoadedConsumer selects on the first load. The logout button calls the application's
 * logout.
 */
package com.galdavan.arabictv.ui.tv.live.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdavan.arabictv.NewTvAppApplication;
import com.galdavan.arabictv.R;

public class LiveMainActivity extends Activity {

    @BindView(R.id.error_root_view)
    ConstraintLayout errorRootView;
    @BindView(R.id.error_icon)
    ImageView errorIcon;
    @BindView(R.id.error_message)
    TextView errorMessageTextView;
    @BindView(R.id.error_refresh_btn)
    Button refreshBtn;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    private int categoryIndex;


    /**
     * Callers pass the header row to select first; it travels in the categoryNo extra.
     */
    public static void start(Context context, int categoryIndex) {
        Intent intent = new Intent(context, LiveMainActivity.class);
        intent.putExtra("categoryNo", categoryIndex);
        context.startActivity(intent);
    }

    public final int getCategoryIndex() {
        return this.categoryIndex;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.live_main_activity);
        // Binding must follow setContentView, since it looks the views up in the inflated layout.
        ButterKnife.bind(this);
        // Defaults to 0, the first header row, when the extra is absent.
        categoryIndex = getIntent().getIntExtra("categoryNo", 0);
        // MULTIPLY tints the spinner drawable with the progress bar color.
        progressBar.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(this, R.color.progressbar_color), PorterDuff.Mode.MULTIPLY);
    }

    @OnClick(R.id.error_logout_btn)
    public void onLogoutClicked() {
        NewTvAppApplication.logout(this);
    }

    @OnClick(R.id.error_refresh_btn)
    public void onTryAgainClicked() {

    }
}
