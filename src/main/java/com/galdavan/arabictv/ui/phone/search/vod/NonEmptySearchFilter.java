package com.galdavan.arabictv.ui.phone.search.vod;

import io.a.d.g;

/**
 * Drops empty text, so clearing the field keeps the last results instead of running a search.
 */
final class NonEmptySearchFilter
    implements g {
  NonEmptySearchFilter(PhoneSearchVodFragment paramPhoneSearchVodFragment) {}

  @Override
  public final boolean a(Object paramObject)
      throws Exception {
    return ((CharSequence) paramObject).length() > 0;
  }
}
