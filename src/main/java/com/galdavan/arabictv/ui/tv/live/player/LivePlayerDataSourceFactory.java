/*
 * Builds the data sources that the player reads streams through. Each createDataSource call
 * creates a new HTTP factory and a DefaultDataSourceFactory that wraps it. Both share the
 * fragment's static bandwidthMeter, so every transfer updates the same bandwidth estimate.
 */
package com.galdavan.arabictv.ui.tv.live.player;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.util.Util;
import com.galdavan.arabictv.R;

final class LivePlayerDataSourceFactory implements DataSource.Factory {

    private LivePlayerFragment fragment;

    LivePlayerDataSourceFactory(LivePlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public DataSource createDataSource() {
        // The fragment must be attached: getString throws if it is not, and getActivity is needed
        // for the user-agent string, which Util.getUserAgent builds from the app name.
        DefaultHttpDataSource.Factory httpDataSourceFactory = new DefaultHttpDataSource.Factory().setUserAgent(Util.getUserAgent(fragment.getActivity(),
                fragment.getString(R.string.app_name))).setTransferListener(LivePlayerFragment.bandwidthMeter);
        // The default factory sends http(s) URIs to the HTTP factory above and opens other
        // schemes, such as local files, itself.
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(fragment.getActivity(),
                LivePlayerFragment.bandwidthMeter, httpDataSourceFactory);
        return dataSourceFactory.createDataSource();
    }
}
