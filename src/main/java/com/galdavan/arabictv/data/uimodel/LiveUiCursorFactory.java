/*
 * Creates a LiveUiCursor bound to the given transaction, native cursor handle and store.
 */
package com.galdavan.arabictv.data.uimodel;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

final class LiveUiCursorFactory implements CursorFactory<LiveUi> {
    @Override
    public final Cursor<LiveUi> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
        return new LiveUiCursor(tx, cursorHandle, boxStoreForEntities);
    }
}
