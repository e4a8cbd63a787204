package com.galdavan.arabictv.ui.tv.search;

import android.util.Log;

import com.galdavan.arabictv.data.uimodel.LiveUiEntityInfo;

/**
 * Receives the debounced search text and refreshes the shared results list.
 */
final class SearchTextListener implements io.reactivex.functions.Consumer {

    private SearchFragment fragment;
    SearchTextListener(SearchFragment fragment){
        this.fragment=fragment;
    }

    @Override
    public final void accept(Object o) throws Exception {
        CharSequence sequence= (CharSequence) o;
        String s=sequence.toString();
        Log.i("ArabicTv","called");
        // Empty text clears the results instead of running a query.
        if (!s.isEmpty()){
            fragment.results.clear();
            // Clears and refills the same list instance, because the adapter holds it.
            fragment.results.addAll(fragment.box.query().contains(LiveUiEntityInfo.nameProperty, s, io.objectbox.query.QueryBuilder.StringOrder.CASE_INSENSITIVE).build().find());
            fragment.adapter.notifyDataSetChanged();
        }
        else {
            fragment.results.clear();
            fragment.adapter.notifyDataSetChanged();
        }
    }
}
