/*
 * Receives the clicks and long presses on channel rows in the sub-menu.
 */
package com.galdavan.arabictv.ui.tv.live.player;

import com.galdavan.arabictv.data.uimodel.LiveUi;

public interface ChannelActionListener {

    void onChannelSelected(LiveUi ui);
    void onChannelLongPressed(LiveUi ui);
}
