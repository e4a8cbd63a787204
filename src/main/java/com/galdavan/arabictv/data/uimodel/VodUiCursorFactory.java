/*
 * Makes a new VodUiCursor on every call, passing the transaction, cursor handle and store through
 * unchanged.
 */
package com.galdavan.arabictv.data.uimodel;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

final class VodUiCursorFactory implements io.objectbox.internal.CursorFactory<VodUi> {
    @Override
    public Cursor<VodUi> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
        return new VodUiCursor(tx, cursorHandle, boxStoreForEntities);
    }
}
