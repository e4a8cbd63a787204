/*
 * Error consumer whose accept takes any Throwable and neither logs nor rethrows it.
 */
package com.galdavan.arabictv.ui.tv.live.player;

import io.reactivex.functions.Consumer;

final class IgnoringErrorConsumer implements Consumer<Throwable> {

    IgnoringErrorConsumer(LivePlayerFragment fragment) {
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
    }
}
