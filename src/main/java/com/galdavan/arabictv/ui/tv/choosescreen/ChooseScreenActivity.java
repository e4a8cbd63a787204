/*
 * Hosts the choose screen. It inflates a layout with the fragment container, an error panel and a
 * progress bar, binds those views with ButterKnife, and adds the card grid fragment under a fixed
 * tag. The fragment reaches back into the public view fields to hide the progress bar and error
 * panel, and the refresh button finds the fragment by that tag to reload the cards.
 */
package com.galdavan.arabictv.ui.tv.choosescreen;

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

import com.galdavan.arabictv.R;

public class ChooseScreenActivity extends Activity {
    @BindView(R.id.error_root_view) ConstraintLayout errorRootView;
    @BindView(R.id.error_icon)ImageView errorIcon;
    @BindView(R.id.error_message)TextView errorMessageTextView;
    @BindView(R.id.error_refresh_btn) Button refreshBtn;
    @BindView(R.id.progress_bar) ProgressBar progressBar;

    public static void start(Context context) {
        final Intent intent = new Intent(context, ChooseScreenActivity.class);
        context.startActivity(intent);
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.choose_screen_activity);
        // Binding has to follow setContentView, because the views are looked up in the inflated
        // layout; progressBar stays null until then.
        ButterKnife.bind(this);

        // On recreation the fragment manager restores the existing fragment, so adding one here as
        // well would put a second grid in the container.
        if (savedInstanceState == null) {
            final ChooseScreenFragment fragment = new ChooseScreenFragment();

            getFragmentManager().beginTransaction()
                    .replace(R.id.fragmentContainer, fragment, "choose_screen_fragment")
                    .commit();
        }

        /* progressbar color*/
        progressBar.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(this, R.color.progressbar_color), android.graphics.PorterDuff.Mode.MULTIPLY);
    }

    /**
     * The tag must match the one passed to replace in onCreate, or the lookup returns null.
     */
    @OnClick(R.id.error_refresh_btn)
    public void onTryAgainClicked() {
        ((ChooseScreenFragment) getFragmentManager()
                .findFragmentByTag("choose_screen_fragment"))
                .retryLoad();
    }
}
