/*
 * Builds a fresh VodCategoryLockCursor on each call, handing it the transaction, the native cursor
 * handle and the store; VodCategoryLockEntityInfo holds one shared factory instance.
 */
package com.galdavan.arabictv.data.uimodel;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

final class VodCategoryLockCursorFactory implements io.objectbox.internal.CursorFactory<VodCategoryLock> {
    @Override
    public Cursor<VodCategoryLock> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
        return new VodCategoryLockCursor(tx, cursorHandle, boxStoreForEntities);
    }
}
