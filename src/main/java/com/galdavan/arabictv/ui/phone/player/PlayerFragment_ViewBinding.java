package com.galdavan.arabictv.ui.phone.player;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;

import com.google.android.exoplayer2.ui.f;
import com.galdavan.arabictv.R;

/**
 * Binds PlayerFragment's views by id. The description strings name the target field and, for the
 * root, the click method.
 */
public class PlayerFragment_ViewBinding implements Unbinder {

    @UiThread
    public PlayerFragment_ViewBinding(PlayerFragment target, View source) {
        View view = butterknife.a.c.a(source, R.id.player_root_view, "field 'rootView' and method 'onPlayerClicked'");
        target.rootView = butterknife.a.c.b(view, R.id.player_root_view, "field 'rootView'", ConstraintLayout.class);
        // Root clicks are routed through RootClickListener to onPlayerClicked.
        view.setOnClickListener(new RootClickListener(this, target));
        target.loadingProgressBar = butterknife.a.c.a(source, R.id.live_player_fragment_loading_pb, "field 'loadingProgressBar'", ProgressBar.class);
        target.playerView = butterknife.a.c.a(source, R.id.video_view, "field 'playerView'", f.class);
    }
}
