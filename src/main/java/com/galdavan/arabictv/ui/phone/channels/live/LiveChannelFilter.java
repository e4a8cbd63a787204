/*
 * Query filter for the all-categories live list: it keeps a channel only when the channel's
 * category, fetched by key from the fragment's category box, is not locked.
 */
package com.galdavan.arabictv.ui.phone.channels.live;

import androidx.annotation.NonNull;

import com.galdavan.arabictv.data.uimodel.LiveUi;

import io.objectbox.query.QueryFilter;

final class LiveChannelFilter implements QueryFilter {

    private PhoneLiveChannelsFragment fragment;

    LiveChannelFilter(PhoneLiveChannelsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean keep(@NonNull Object object) {
        final LiveUi ui = (LiveUi) object;
        // Needs fragment.categoryBox to be set already; onCreateView opens that box before it
        // builds the query that uses this filter.
        return !fragment.categoryBox.get(ui.getCategoryKey().intValue()).isLocked();
    }
}
