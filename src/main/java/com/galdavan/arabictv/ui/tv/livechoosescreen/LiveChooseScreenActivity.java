/*
 * Hosts the live category grid fragment, a progress bar and an error panel with logout and refresh
 * buttons. The fragment and LoadingStateConsumer hide the progress bar and call showError. The
 * refresh button resets the fragment's errorShown flag and asks the data loader to reload. The
 * fragment is found by the tag it is added under.
 */
package com.galdavan.arabictv.ui.tv.livechoosescreen;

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

public class LiveChooseScreenActivity extends Activity {

  @BindView(R.id.error_root_view) ConstraintLayout errorRootView;
  @BindView(R.id.error_icon) ImageView errorIcon;
  @BindView(R.id.error_message) TextView errorMessageTextView;
  @BindView(R.id.error_logout_btn) Button logoutBtn;
  @BindView(R.id.error_refresh_btn) Button refreshBtn;
  @BindView(R.id.progress_bar) ProgressBar progressBar;

  /**
   * Initializes the data loader with 0 before launching, so loading can begin before the fragment
   * subscribes.
   */
  public static void start(Context context) {
    NewTvAppApplication.getDataLoader().initialize(0);
    Intent starter = new Intent(context, LiveChooseScreenActivity.class);
    context.startActivity(starter);
  }

  /**
   * Error type 1 shows the network icon and message; every other value falls to the default icon
   * and message. Focus moves to refresh so the D-pad lands on it.
   */
  public final void showError(int errorType) {
    switch (errorType) {
      case 1:
        errorIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_cloud_off));
        errorMessageTextView.setText(getString(R.string.error_network_message));
        break;
      default:
        errorIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.lb_ic_sad_cloud));
        errorMessageTextView.setText(getString(R.string.error_default_message));
        break;
    }
    errorRootView.setVisibility(View.VISIBLE);
    refreshBtn.requestFocus();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.live_choose_screen_activity);
    ButterKnife.bind(this);

    // On recreation the fragment manager restores the fragment itself, so a new one is added only
    // on first creation.
    if (savedInstanceState == null) {
      ChooseScreenFragment fragment = new ChooseScreenFragment();
      getFragmentManager().beginTransaction()
        .replace(R.id.fragmentContainer, fragment, "live_choose_screen_fragment").commit();
    }

    // MULTIPLY tints the spinner's own drawable with the progress bar colour.
    progressBar.getIndeterminateDrawable().setColorFilter(
      ContextCompat.getColor(this, R.color.progressbar_color), PorterDuff.Mode.MULTIPLY);
  }

  @OnClick(R.id.error_logout_btn)
  public void onLogoutClicked() {
    NewTvAppApplication.logout(this);
  }

  @OnClick(R.id.error_refresh_btn)
  public void onTryAgainClicked() {
    // The lookup depends on the tag used in onCreate.
    ChooseScreenFragment fragment = (ChooseScreenFragment) getFragmentManager().findFragmentByTag("live_choose_screen_fragment");
    errorRootView.setVisibility(View.GONE);
    progressBar.setVisibility(View.VISIBLE);
    // Clearing errorShown lets LoadingStateConsumer show an error again if the reload fails.
    fragment.errorShown = false;
    NewTvAppApplication.getDataLoader().reloadLiveStreams();
  }
}
