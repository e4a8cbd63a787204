/*
 * Replaces the fragment's result list with every LiveUi whose name contains the typed text,
 * ignoring case, then redraws the adapter. It runs on the main thread because of the fragment's
 * observeOn.
 */
package com.galdavan.arabictv.ui.phone.search.live;

import com.galdavan.arabictv.data.uimodel.LiveUiEntityInfo;

import io.objectbox.query.QueryBuilder;
import io.reactivex.functions.Consumer;

final class SearchTextConsumer implements Consumer<CharSequence> {

    private PhoneSearchLiveFragment fragment;

    SearchTextConsumer(PhoneSearchLiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(CharSequence text) throws Exception {
        // The list is cleared and refilled as the same object, so the adapter's reference stays
        // valid. For example, the text news matches a channel named Daily News.
        fragment.liveItems.clear();
        fragment.liveItems.addAll(
                fragment.liveBox.query().contains(LiveUiEntityInfo.nameProperty, text.toString(), QueryBuilder.StringOrder.CASE_INSENSITIVE)
                        .build()
                        .find());
        fragment.adapter.notifyDataSetChanged();
    }
}
