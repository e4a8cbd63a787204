package com.galdavan.arabictv.ui.phone.player;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.util.Util;
import com.galdavan.arabictv.R;

/**
 * Builds a new data source on each call using the app name string. The fragment must be attached
 * whenever createDataSource() runs.
 */
final class PlayerDataSourceFactory implements DataSource.Factory {

    private PlayerFragment fragment;

    PlayerDataSourceFactory(PlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final DataSource createDataSource() {
        return new DefaultDataSource.Factory(fragment.getActivity(),
                new DefaultHttpDataSource.Factory().setUserAgent(Util.getUserAgent(fragment.getActivity(),
                        fragment.getString(R.string.app_name)))).createDataSource();
    }
}
