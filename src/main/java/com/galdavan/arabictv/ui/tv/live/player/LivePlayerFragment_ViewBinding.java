/*
 * Assigns the fragment's view fields from views found by id in the inflated layout. The
 * constructor looks up each field with Utils.findRequiredViewAsType, which throws when the id is
 * missing or the view has another type; the error names the field given in its description string.
 * unbind leaves every field as it is.
 */
package com.galdavan.arabictv.ui.tv.live.player;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdavan.arabictv.R;

public class LivePlayerFragment_ViewBinding implements Unbinder {

    /**
     * Fields are assigned one after another; a failing lookup stops the constructor and leaves
     * later fields unset.
     */
    @UiThread
    public LivePlayerFragment_ViewBinding(LivePlayerFragment target, View source) {
        // Player surface, loading spinner and the typed channel number view.
        target.rootView = Utils.findRequiredViewAsType(source, R.id.player_root_view, "field 'rootView'", ConstraintLayout.class);
        target.loadingProgressBar = Utils.findRequiredViewAsType(source, R.id.live_player_fragment_loading_pb, "field 'loadingProgressBar'", ProgressBar.class);
        target.playerView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'playerView'", com.google.android.exoplayer2.ui.PlayerView.class);
        target.channelNoView = Utils.findRequiredViewAsType(source, R.id.channel_no_view, "field 'channelNoView'", TextView.class);

        // Side menu header and the frame that the menu fragment fills.
        target.subMenuCategoryRoot = Utils.findRequiredViewAsType(source, R.id.category_root, "field 'subMenuCategoryRoot'", LinearLayout.class);
        target.subMenuCategoryLeftArrow = Utils.findRequiredViewAsType(source, R.id.category_left_arrow, "field 'subMenuCategoryLeftArrow'", ImageView.class);
        target.subMenuCategoryRightArrow = Utils.findRequiredViewAsType(source, R.id.category_right_arrow, "field 'subMenuCategoryRightArrow'", ImageView.class);
        target.subMenuCategoryName = Utils.findRequiredViewAsType(source, R.id.category_name, "field 'subMenuCategoryName'", TextView.class);
        target.containerFrameLayout = Utils.findRequiredViewAsType(source, R.id.channels_framelayout, "field 'containerFrameLayout'", FrameLayout.class);

        // EPG list container, the list itself and its spinner.
        target.shortEpgContainer = Utils.findRequiredViewAsType(source, R.id.channel_info_container, "field 'shortEpgContainer'", FrameLayout.class);
        target.shortEpgRecyclerView = Utils.findRequiredViewAsType(source, R.id.channel_info_rv, "field 'shortEpgRecyclerView'", RecyclerView.class);
        target.shortEpgLoading = Utils.findRequiredViewAsType(source, R.id.channel_info_pb, "field 'shortEpgLoading'", ProgressBar.class);

        // Channel banner root and its logo, number, name, clock, program and time fields.
        target.channelshortInfoRoot = Utils.findRequiredViewAsType(source, R.id.channel_short_info_root, "field 'channelshortInfoRoot'", ConstraintLayout.class);
        target.channelShortInfoLogo = Utils.findRequiredViewAsType(source, R.id.app_logo, "field 'channelShortInfoLogo'", ImageView.class);
        target.channelShortInfoNo = Utils.findRequiredViewAsType(source, R.id.channel_short_info_channel_no, "field 'channelShortInfoNo'", TextView.class);
        target.channelShortInfoName = Utils.findRequiredViewAsType(source, R.id.channel_short_info_channel_name, "field 'channelShortInfoName'", TextView.class);
        target.channelShortInfoCurrentTime = Utils.findRequiredViewAsType(source, R.id.channel_short_info_current_time, "field 'channelShortInfoCurrentTime'", TextView.class);
        target.channelShortInfoCurrentProName = Utils.findRequiredViewAsType(source, R.id.channel_short_info_current_program, "field 'channelShortInfoCurrentProName'", TextView.class);
        target.channelShortInfoStartTime = Utils.findRequiredViewAsType(source, R.id.channel_short_info_current_program_start_time, "field 'channelShortInfoStartTime'", TextView.class);
        target.channelShortInfoEndTime = Utils.findRequiredViewAsType(source, R.id.channel_short_info_current_program_end_time, "field 'channelShortInfoEndTime'", TextView.class);
    }

    /**
     * Releases nothing, so the bound fields keep their views after this call.
     */
    @Override
    public void unbind() {

    }
}
