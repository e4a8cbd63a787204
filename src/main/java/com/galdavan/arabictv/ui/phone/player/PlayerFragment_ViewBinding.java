/*
 * Fills PlayerFragment's three view fields from its inflated layout when ButterKnife.bind runs. It
 * also wires clicks on the root view to onPlayerClicked through a RootClickListener. Each lookup
 * raises an error naming the field if the id is missing or the view has the wrong type.
 */
package com.galdavan.arabictv.ui.phone.player;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.PlayerView;
import com.galdavan.arabictv.R;

public class PlayerFragment_ViewBinding implements Unbinder {

    @UiThread
    public PlayerFragment_ViewBinding(PlayerFragment target, View source) {
        // The root view is looked up once as a plain View because it serves both the rootView
        // field and the click listener.
        View view = Utils.findRequiredView(source, R.id.player_root_view, "field 'rootView' and method 'onPlayerClicked'");
        target.rootView = Utils.castView(view, R.id.player_root_view, "field 'rootView'", ConstraintLayout.class);
        view.setOnClickListener(new RootClickListener(this, target));
        target.loadingProgressBar = Utils.findRequiredViewAsType(source, R.id.live_player_fragment_loading_pb, "field 'loadingProgressBar'", ProgressBar.class);
        target.playerView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'playerView'", PlayerView.class);
    }

    @Override
    public void unbind() {
    }
}
