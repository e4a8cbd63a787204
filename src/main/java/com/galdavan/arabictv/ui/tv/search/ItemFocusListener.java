/*
 * Focus handler for one result card that plays one of two animation sets built in
 * SearchAdapter.onBindViewHolder: the enlarge set on gaining focus and the restore set on losing
 * it.
 */
package com.galdavan.arabictv.ui.tv.search;

import android.animation.AnimatorSet;
import android.view.View;

final class ItemFocusListener implements View.OnFocusChangeListener{

        private SearchAdapter adapter;

        private int position;

        private AnimatorSet showAnimator;
        private AnimatorSet hideAnimator;

        ItemFocusListener(SearchAdapter adapter,int position,AnimatorSet showAnimator,AnimatorSet hideAnimator){

            this.adapter=adapter;

            this.position=position;
            this.showAnimator=showAnimator;
            this.hideAnimator=hideAnimator;
        }

        @Override
        public final void onFocusChange(View v, boolean hasFocus) {
            // Each animator has only an end value, so it starts from the card's current values and
            // a set begun mid-way through the other still moves smoothly.
            if (hasFocus)
                showAnimator.start();
            else
                hideAnimator.start();
        }

    }
