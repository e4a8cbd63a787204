package com.galdavan.arabictv.ui.phone.search.vod;

import io.reactivex.functions.Predicate;

/**
 * Drops empty text, so clearing the field keeps the last results instead of running a search.
 */
final class NonEmptySearchFilter
    implements Predicate {
  NonEmptySearchFilter(PhoneSearchVodFragment paramPhoneSearchVodFragment) {}

  @Override
  public final boolean test(Object paramObject)
      throws Exception {
    return ((CharSequence) paramObject).length() > 0;
  }
}
