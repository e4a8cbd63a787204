package com.galdavan.arabictv.ui.tv.live.player;

import android.view.KeyEvent;

import io.reactivex.functions.Consumer;

final class KeyEventConsumer implements Consumer<KeyEvent> {

    private LivePlayerFragment fragment;

    KeyEventConsumer(LivePlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(KeyEvent event) throws Exception {
        // Cancels any pending delayed switch first, so every key press restarts the wait.
        fragment.delayedSwitchDisposable.dispose();
        // Number keys reschedule the switch and publish the digits entered so far; all other keys
        // go to discardChannelNumber.
        if (LivePlayerFragment.appendChannelDigit(fragment, event.getKeyCode())) {
            fragment.scheduleChannelSwitch();
            fragment.channelNumberSubject.onNext(Integer.valueOf(fragment.channelNumberInput));
        } else {
            LivePlayerFragment.discardChannelNumber(fragment);
        }
    }
}
