/*
 * RxJava consumer whose accept receives any result and has no side effect.
 */
package com.galdavan.arabictv.ui.tv.live.player;

import io.reactivex.functions.Consumer;

final class IgnoringResultConsumer implements Consumer {

    IgnoringResultConsumer(LivePlayerFragment fragment) {
    }

    @Override
    public void accept(Object obj) throws Exception {
    }
}
