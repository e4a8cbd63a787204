package com.galdavan.arabictv.ui.phone.player;

import com.google.android.exoplayer2.j.i;
import com.google.android.exoplayer2.j.j;
import com.google.android.exoplayer2.j.q;
import com.google.android.exoplayer2.j.s;
import com.google.android.exoplayer2.k.y;
import com.galdavan.arabictv.R;

/**
 * Builds a new data source on each call using the shared bandwidthMeter and the app name string.
 * The fragment must be attached whenever a() runs.
 */
final class PlayerDataSourceFactory implements j {

    private PlayerFragment fragment;

    PlayerDataSourceFactory(PlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final i a() {
        return new q(fragment.getActivity(), PlayerFragment.bandwidthMeter,
                new s(y.a(fragment.getActivity(),
                        fragment.getString(R.string.app_name)), PlayerFragment.bandwidthMeter)).b();
    }
}
