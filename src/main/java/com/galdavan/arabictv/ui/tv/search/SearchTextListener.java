/*
 * Takes each debounced text from the search field on the main thread, replaces the fragment's
 * results with the matching channels and redraws the list.
 */
package com.galdavan.arabictv.ui.tv.search;

import android.util.Log;

import com.galdavan.arabictv.data.uimodel.LiveUiEntityInfo;

final class SearchTextListener implements io.reactivex.functions.Consumer<CharSequence> {

    private SearchFragment fragment;
    SearchTextListener(SearchFragment fragment){
        this.fragment=fragment;
    }

    @Override
    public final void accept(CharSequence text) throws Exception {
        String query=text.toString();
        Log.i("ArabicTv","called");
        // An empty query clears the list instead of running a query.
        if (!query.isEmpty()){
            fragment.results.clear();
            // find runs the query synchronously on this thread. It matches any LiveUi whose name
            // contains the query anywhere, ignoring case, so "news" matches a name "Daily News".
            fragment.results.addAll(fragment.box.query().contains(LiveUiEntityInfo.nameProperty, query, io.objectbox.query.QueryBuilder.StringOrder.CASE_INSENSITIVE).build().find());
            fragment.adapter.notifyDataSetChanged();
        }
        else {
            fragment.results.clear();
            fragment.adapter.notifyDataSetChanged();
        }
    }
}
