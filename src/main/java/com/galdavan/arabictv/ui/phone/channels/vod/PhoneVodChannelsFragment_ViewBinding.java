/*
 * Binding that finds the VOD grid's RecyclerView and progress bar by id and assigns them to the
 * fragment, throwing if either is missing or of another type.
 */
package com.galdavan.arabictv.ui.phone.channels.vod;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdavan.arabictv.R;

public class PhoneVodChannelsFragment_ViewBinding implements Unbinder {

    @UiThread
    public PhoneVodChannelsFragment_ViewBinding(PhoneVodChannelsFragment target, View source) {
        target.vodChannelsRv = Utils.findRequiredViewAsType(source, R.id.phone_vod_channels_rv, "field \'vodChannelsRv\'",
                RecyclerView.class);
        target.loadingProgressBar = Utils.findRequiredViewAsType(source, R.id.phone_vod_channels_loading_pb,
                "field \'loadingProgressBar\'", ProgressBar.class);
    }

    /**
     * Leaves the fragment's view fields set; nothing is released.
     */
    @Override
    public void unbind() {
    }
}
