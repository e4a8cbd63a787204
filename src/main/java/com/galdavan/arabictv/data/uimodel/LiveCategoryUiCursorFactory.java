/*
 * Factory that builds a LiveCategoryUiCursor over the given transaction, native cursor handle and
 * store whenever a cursor is requested.
 */
package com.galdavan.arabictv.data.uimodel;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

final class LiveCategoryUiCursorFactory implements CursorFactory<LiveCategoryUi> {
    @Override
    public final Cursor<LiveCategoryUi> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
        return new LiveCategoryUiCursor(tx, cursorHandle, boxStoreForEntities);
    }
}
