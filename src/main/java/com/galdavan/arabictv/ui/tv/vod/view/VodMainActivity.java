/*
 * Hosts the VOD browse fragment, together with an error overlay and a progress bar that the
 * fragment and its consumers show and hide. start prepares the shared data loader before
 * launching, and the overlay's two buttons either log out or retry. Retrying needs the fragment
 * found in onStart. It clears the fragment's errorShown flag so the next failure shows the overlay
 * again, then asks the data loader to reload.
 */
package com.galdavan.arabictv.ui.tv.vod.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdavan.arabictv.NewTvAppApplication;
import com.galdavan.arabictv.R;

public class VodMainActivity extends Activity {
    @BindView(R.id.error_root_view) ConstraintLayout errorRootView;
    @BindView(R.id.error_icon) ImageView errorIcon;
    @BindView(R.id.error_message) TextView errorMessageTextView;
    @BindView(R.id.error_refresh_btn) Button refreshBtn;
    /**
     * Package-visible so LoadingStateConsumer, RowsConsumer and VodMainFragment can show or hide
     * it.
     */
    @BindView(R.id.progress_bar) ProgressBar progressBar;

    private VodMainFragment fragment;

    public static void start(Context context) {
        // The shared data loader is initialized before the intent is sent, so opening this screen
        // through start includes that step.
        NewTvAppApplication.getDataLoader().initialize(1);
        Intent intent = new Intent(context, VodMainActivity.class);
        context.startActivity(intent);
    }

    // Error 1 is a network error, anything else a generic one
    public final void showError(int error) {
        switch (error) {
            case 1:
                errorIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_cloud_off));
                errorMessageTextView.setText(getString(R.string.error_network_message));
                break;

            default:
                errorIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.lb_ic_sad_cloud));
                errorMessageTextView.setText(getString(R.string.error_default_message));
                break;
        }
        // The overlay becomes visible and focus moves to the refresh button, so the D-pad lands on
        // retry.
        errorRootView.setVisibility(View.VISIBLE);
        refreshBtn.requestFocus();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vod_main_activity);
        ButterKnife.bind(this);
        // MULTIPLY tints the spinner's indeterminate drawable with the progress bar colour.
        progressBar.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(this, R.color.progressbar_color), PorterDuff.Mode.MULTIPLY);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Marks the next row load as a fresh entrance, so RowsConsumer plays the entrance
        // transition and selects All Channels again.
        NewTvAppApplication.getDataLoader().entranceTransitionPending = true;
    }

    @OnClick(R.id.error_logout_btn)
    public void onDismissClicked() {
        NewTvAppApplication.logout(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // fragment is only set here, so onTryAgainClicked depends on onStart having run.
        fragment = (VodMainFragment) getFragmentManager().findFragmentById(R.id.page_list_fragment);
    }

    @OnClick(R.id.error_refresh_btn)
    public void onTryAgainClicked() {
        // The flag is cleared before the reload starts, so an error from that reload can show the
        // overlay again.
        fragment.errorShown = false;
        errorRootView.setVisibility(View.GONE);
        // The progress bar stays visible during the reload until a consumer hides it on rows or on
        // an error.
        progressBar.setVisibility(View.VISIBLE);
        NewTvAppApplication.getDataLoader().reloadVodStreams();
    }
}
