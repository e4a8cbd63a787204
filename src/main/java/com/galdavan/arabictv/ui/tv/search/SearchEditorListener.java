/*
 * Editor-action handler for the search field that only hides the soft keyboard; the search itself
 * runs from text changes.
 */
package com.galdavan.arabictv.ui.tv.search;

import android.view.KeyEvent;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;

final class SearchEditorListener implements TextView.OnEditorActionListener {

    SearchEditorListener(SearchFragment fragment){

    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        KeyboardUtils.hideSoftInput(v);
        // Returning true marks the action as handled, so the field's default editor action does
        // not run.
        return true;
    }
}
