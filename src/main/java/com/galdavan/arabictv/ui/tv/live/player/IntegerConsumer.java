/*
 * Holds a fragment reference and forwards integers from an RxJava stream into it.
 */
package com.galdavan.arabictv.ui.tv.live.player;

import io.reactivex.functions.Consumer;

/**
 * Passes each emitted integer to the fragment's switchToChannelNumber.
 */
final class IntegerConsumer implements Consumer<Integer> {

    private LivePlayerFragment fragment;

    IntegerConsumer(LivePlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Integer integer) throws Exception {
        // The call goes through a static helper that takes the fragment as its first argument, not
        // through an instance method.
        LivePlayerFragment.switchToChannelNumber(fragment, integer);
    }
}
