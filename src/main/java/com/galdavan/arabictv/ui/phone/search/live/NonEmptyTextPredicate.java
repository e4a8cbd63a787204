package com.galdavan.arabictv.ui.phone.search.live;

import io.a.d.g;

/**
 * Drops empty text so clearing the field never runs a query. The fragment argument is not kept.
 */
final class NonEmptyTextPredicate implements g {

    NonEmptyTextPredicate(PhoneSearchLiveFragment fragment) {
    }

    @Override
    public final boolean a(Object text) throws Exception {
        return ((CharSequence) text).length() > 0;
    }
}
