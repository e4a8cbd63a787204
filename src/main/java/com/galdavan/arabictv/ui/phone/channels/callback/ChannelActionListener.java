/*
 * Callback contract through which channel rows report taps and long presses by list position.
 */
package com.galdavan.arabictv.ui.phone.channels.callback;

public interface ChannelActionListener {
    void onItemClick(int position);

    void onItemLongClick(int position);
}
