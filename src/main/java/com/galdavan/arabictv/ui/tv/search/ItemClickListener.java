/*
 * Click handler for one search result card that passes the position captured at bind time to the
 * adapter's listener, which is SearchFragment.
 */
package com.galdavan.arabictv.ui.tv.search;

import android.view.View;

final class ItemClickListener implements View.OnClickListener{

        private SearchAdapter adapter;
        private int position;

        ItemClickListener(SearchAdapter adapter,int position){
            this.adapter=adapter;
            this.position=position;
        }

        @Override
        public final void onClick(View v) {
            adapter.listener.onItemClick(position);
        }
    }
