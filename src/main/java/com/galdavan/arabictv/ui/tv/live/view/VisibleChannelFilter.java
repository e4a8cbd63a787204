/*
 * Query filter that keeps a channel only when the category its key points to is not locked;
 * LiveChannelsFragment's 999999996 page uses it.
 */
package com.galdavan.arabictv.ui.tv.live.view;

import androidx.annotation.NonNull;

import com.galdavan.arabictv.data.uimodel.LiveUi;

import io.objectbox.query.QueryFilter;

final class VisibleChannelFilter implements QueryFilter {
    private LiveChannelsFragment fragment;
    VisibleChannelFilter(LiveChannelsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean keep(@NonNull Object data) {
        LiveUi channel = (LiveUi) data;
        return !(fragment.categoryBox.get(channel.getCategoryKey().intValue())).isLocked();
    }
}
