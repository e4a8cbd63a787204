/*
 * Long-press handler for one result card that passes the bound position to the adapter's listener,
 * where SearchFragment toggles the favourite flag.
 */
package com.galdavan.arabictv.ui.tv.search;

import android.view.View;

final class ItemLongClickListener implements View.OnLongClickListener {

        private SearchAdapter adapter;

        private int position;

        ItemLongClickListener(SearchAdapter adapter, int position) {

            this.adapter = adapter;

            this.position = position;

        }

        @Override
        public final boolean onLongClick(View v) {

            adapter.listener.onItemLongClick(position);

            // Returning true consumes the long press, so no click follows it.
            return true;

        }

    }
