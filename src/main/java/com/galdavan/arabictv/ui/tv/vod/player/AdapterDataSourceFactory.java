/*
 * Supplies ExoPlayer with data sources for progressive media: each createDataSource call builds a
 * new DefaultDataSourceFactory from the adapter's context and the stored user agent, then returns
 * its source.
 */
package com.galdavan.arabictv.ui.tv.vod.player;

import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

final class AdapterDataSourceFactory implements com.google.android.exoplayer2.upstream.DataSource.Factory {

    private String userAgent;
    private ExoPlayerAdapter playerAdapter;

    AdapterDataSourceFactory(ExoPlayerAdapter playerAdapter, String userAgent) {
        this.playerAdapter = playerAdapter;
        this.userAgent = userAgent;
    }

    @Override // com.google.android.exoplayer2.upstream.DataSource.Factory
    public final com.google.android.exoplayer2.upstream.DataSource createDataSource() {
        return new DefaultDataSourceFactory(this.playerAdapter.context, this.userAgent).createDataSource();
    }
}
