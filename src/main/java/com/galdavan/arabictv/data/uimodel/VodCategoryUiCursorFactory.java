/*
 * Creates one new VodCategoryUiCursor per call from the given transaction, cursor handle and
 * store, for VodCategoryUiEntityInfo to expose through getCursorFactory.
 */
package com.galdavan.arabictv.data.uimodel;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

final class VodCategoryUiCursorFactory implements io.objectbox.internal.CursorFactory<VodCategoryUi> {
    @Override
    public Cursor<VodCategoryUi> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
        return new VodCategoryUiCursor(tx, cursorHandle, boxStoreForEntities);
    }
}
