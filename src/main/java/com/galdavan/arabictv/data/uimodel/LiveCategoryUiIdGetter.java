/*
 * Reads a LiveCategoryUi's id for LiveCategoryUiCursor.getId.
 */
package com.galdavan.arabictv.data.uimodel;

final class LiveCategoryUiIdGetter implements io.objectbox.internal.IdGetter<LiveCategoryUi> {
    @Override
    public final long getId(LiveCategoryUi object) {
        return object.getId();
    }
}
