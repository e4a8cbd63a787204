/*
 * Header item for a category row that carries the row's position in the category list, next to
 * leanback's id and name.
 */
package com.galdavan.arabictv.ui.tv.live.view;

import androidx.leanback.widget.HeaderItem;

public class CategoryHeaderItem extends HeaderItem {

    private static final String TAG = CategoryHeaderItem.class.getSimpleName();
    /**
     * Zero-based row position, set once in the public constructor.
     */
    private int index;

    public final int getIndex() {
        return this.index;
    }

    public CategoryHeaderItem(long id, int index, String categoryName) {
        this(id, categoryName);
        this.index = index;
    }

    private CategoryHeaderItem(long id, String name) {
        super(id, name);
    }
}
