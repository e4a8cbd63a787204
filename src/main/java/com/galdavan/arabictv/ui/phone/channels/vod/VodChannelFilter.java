/*
 * Query filter for the all-categories VOD grid: it keeps an item only when the item's category,
 * fetched by key from the fragment's category box, is not locked.
 */
package com.galdavan.arabictv.ui.phone.channels.vod;

import androidx.annotation.NonNull;

import com.galdavan.arabictv.data.uimodel.VodUi;

import io.objectbox.query.QueryFilter;

final class VodChannelFilter implements QueryFilter {

    private PhoneVodChannelsFragment fragment;

    VodChannelFilter(PhoneVodChannelsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean keep(@NonNull Object object) {
        final VodUi ui = (VodUi) object;
        // Needs fragment.categoryBox to be set already; onCreateView opens that box before it
        // builds the query.
        return !fragment.categoryBox.get(ui.getCategoryKey().intValue()).isLocked();
    }
}
