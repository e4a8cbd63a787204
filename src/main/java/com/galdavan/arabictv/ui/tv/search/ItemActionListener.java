/*
 * Callback that the result card listeners call with the adapter position of a tapped or
 * long-pressed row.
 */
package com.galdavan.arabictv.ui.tv.search;

public interface ItemActionListener {

    void onItemClick(int position);

    void onItemLongClick(int position);

}
