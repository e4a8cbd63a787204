/*
 * Returns a new VodFavoriteCursor on each call, built from the transaction, native cursor handle
 * and store that ObjectBox passes in.
 */
package com.galdavan.arabictv.data.uimodel;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

final class VodFavoriteCursorFactory implements io.objectbox.internal.CursorFactory<VodFavorite> {
    @Override
    public Cursor<VodFavorite> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
        return new VodFavoriteCursor(tx, cursorHandle, boxStoreForEntities);
    }
}
