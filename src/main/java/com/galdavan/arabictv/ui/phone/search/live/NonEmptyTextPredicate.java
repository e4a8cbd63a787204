/*
 * Lets only non-empty search text through. Clearing the field therefore starts no query and leaves
 * the previous results on screen.
 */
package com.galdavan.arabictv.ui.phone.search.live;

import io.reactivex.functions.Predicate;

final class NonEmptyTextPredicate implements Predicate<CharSequence> {

    NonEmptyTextPredicate(PhoneSearchLiveFragment fragment) {
    }

    @Override
    public final boolean test(CharSequence text) throws Exception {
        return text.length() > 0;
    }
}
