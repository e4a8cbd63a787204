/*
 * Callback that flips a channel's favorite state; LiveChannelsFragment implements it.
 */
package com.galdavan.arabictv.ui.tv.live.view;

import com.galdavan.arabictv.data.uimodel.LiveUi;

public interface FavoriteToggleListener {
    void toggleFavorite(LiveUi channel);
}
