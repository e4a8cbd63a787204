/*
 * Header item that carries a row type and a sort order along with the Leanback id and name.
 * RowsConsumer sets type 0 for favorites, 1 for settings and 2 for category rows, and
 * IconHeaderItemPresenter reads the type back.
 */
package com.galdavan.arabictv.ui.tv.vod.view;

import androidx.leanback.widget.HeaderItem;

public class CategoryHeaderItem extends HeaderItem {
    private static final String TAG = CategoryHeaderItem.class.getSimpleName();

    private int order;
    private int type;

    public CategoryHeaderItem(long id, int order, String name, int type) {
        this(id, name, type);
        this.order = order;
    }

    /**
     * Leaves order at its default 0, which is what the settings row gets.
     */
    public CategoryHeaderItem(long id, String name, int type) {
        super(id, name);
        this.type = type;
    }

    public final int getType() {
        return type;
    }

    public final int getOrder() {
        return order;
    }
}
