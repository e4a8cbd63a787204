/*
 * Passes only non-empty search text down the stream, so clearing the field leaves the last results
 * on screen.
 */
package com.galdavan.arabictv.ui.phone.search.vod;

import io.reactivex.functions.Predicate;

final class NonEmptySearchFilter
    implements Predicate<CharSequence> {
  NonEmptySearchFilter(PhoneSearchVodFragment fragment) {}

  @Override
  public final boolean test(CharSequence text)
      throws Exception {
    return text.length() > 0;
  }
}
