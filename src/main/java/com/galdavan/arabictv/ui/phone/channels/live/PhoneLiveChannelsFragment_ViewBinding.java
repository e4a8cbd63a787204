/*
 * Binding that finds the live list's RecyclerView and progress bar by id and assigns them to the
 * fragment, throwing if either is missing or of another type.
 */
package com.galdavan.arabictv.ui.phone.channels.live;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdavan.arabictv.R;

public class PhoneLiveChannelsFragment_ViewBinding implements Unbinder {

    @UiThread
    public PhoneLiveChannelsFragment_ViewBinding(PhoneLiveChannelsFragment target, View source) {
        target.liveChannelsRv = Utils.findRequiredViewAsType(source, R.id.phone_live_channels_rv,
                "field \'liveChannelsRv\'", RecyclerView.class);
        target.loadingProgressBar = Utils.findRequiredViewAsType(source, R.id.phone_live_channels_loading_pb,
                "field \'loadingProgressBar\'", ProgressBar.class);
    }

    /**
     * Leaves the fragment's view fields set; nothing is released.
     */
    @Override
    public void unbind() {
    }
}
