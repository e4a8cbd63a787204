/*
 * Callback that flips an item's favorite state. VodGridFragment implements it, and card long
 * presses call it.
 */
package com.galdavan.arabictv.ui.tv.vod.view;

import com.galdavan.arabictv.data.uimodel.VodUi;

public interface FavoriteToggleListener {
    void onToggleFavorite(VodUi item);
}
