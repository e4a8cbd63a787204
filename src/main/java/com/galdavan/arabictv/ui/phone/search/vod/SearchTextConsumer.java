/*
 * Runs each debounced, non-empty search text as a name query against the VOD box on the main
 * thread. It then refreshes the fragment's list and adapter in place.
 */
package com.galdavan.arabictv.ui.phone.search.vod;

import com.galdavan.arabictv.data.uimodel.VodUiEntityInfo;

import io.objectbox.query.QueryBuilder;
import io.reactivex.functions.Consumer;

final class SearchTextConsumer
    implements Consumer<CharSequence> {
  private PhoneSearchVodFragment fragment;

  SearchTextConsumer(PhoneSearchVodFragment fragment) {
    this.fragment = fragment;
  }

  // Replaces the shown list with the VODs whose name matches the typed text
  @Override
  public final void accept(CharSequence sequence)
      throws Exception {
    fragment.vodList.clear();
    // contains with CASE_INSENSITIVE matches the text anywhere in the name, so "new" matches
    // "Evening News".
    fragment.vodList.addAll(fragment.vodBox.query().contains(VodUiEntityInfo.nameProperty, sequence.toString(), QueryBuilder.StringOrder.CASE_INSENSITIVE).build().find());
    fragment.adapter.notifyDataSetChanged();
  }
}
