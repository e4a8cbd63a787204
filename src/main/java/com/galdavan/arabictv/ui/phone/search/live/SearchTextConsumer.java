package com.galdavan.arabictv.ui.phone.search.live;

import com.galdavan.arabictv.data.uimodel.LiveUiEntityInfo;

import io.a.d.e;

/**
 * Discards the previous results, fills the shared list with the query result for the name
 * property, and redraws every row.
 */
final class SearchTextConsumer implements e {

    private PhoneSearchLiveFragment fragment;

    SearchTextConsumer(PhoneSearchLiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(Object o) throws Exception {
        CharSequence text = (CharSequence) o;
        fragment.liveItems.clear();
        fragment.liveItems.addAll(
                fragment.liveBox.e().a(LiveUiEntityInfo.nameProperty, text.toString())
                        .a()
                        .a());
        fragment.adapter.notifyDataSetChanged();
    }
}
