/*
 * Callback the live adapter uses to report which list position was tapped.
 */
package com.galdavan.arabictv.ui.phone.categories.listener;

public interface CategoryClickListener
{
    void onCategoryClick(int position);
}
