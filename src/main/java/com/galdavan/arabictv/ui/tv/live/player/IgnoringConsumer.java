/*
 * RxJava consumer whose accept takes any emitted value and does nothing with it.
 */
package com.galdavan.arabictv.ui.tv.live.player;

import io.reactivex.functions.Consumer;

final class IgnoringConsumer implements Consumer {

    IgnoringConsumer(LivePlayerFragment fragment) {
    }

    @Override
    public void accept(Object obj) throws Exception {
    }
}
