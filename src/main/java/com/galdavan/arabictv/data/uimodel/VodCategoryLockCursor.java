/*
 * Cursor that stores VodCategoryLock rows with a single native call per put.
 */
package com.galdavan.arabictv.data.uimodel;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

public final class VodCategoryLockCursor extends Cursor<VodCategoryLock> {
    static {
        // Forces VodCategoryLockEntityInfo to initialize before categoryNameColumn is read from
        // it.
        VodCategoryLockIdGetter idGetter = VodCategoryLockEntityInfo.idGetter;
    }

    private final static int categoryNameColumn = VodCategoryLockEntityInfo.categoryNameProperty.id;

    public VodCategoryLockCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, VodCategoryLockEntityInfo.INSTANCE, boxStore);
    }

    @Override
    protected final long getId(VodCategoryLock entity) {
        return VodCategoryLockEntityInfo.idGetter.getId(entity);
    }

    // Writes the entity's properties and stores the assigned id back on it.
    @Override
    public final long put(VodCategoryLock entity) {
        String categoryName = entity.getCategoryName();
        // A null name becomes column id 0, which leaves the string slot unused.
        int __id2 = categoryName != null ? categoryNameColumn : 0;
        // Flag 3 makes this one call the whole put. Every slot except the name is 0 or null, so
        // only the name and the id are written.
        long __assignedId0 = collect313311(cursor, entity.getId(), 3, __id2, categoryName, 0, null, 0, null, 0, null, 0, 0L, 0, 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0f, 0, 0.0);

        entity.setId(__assignedId0);
        return __assignedId0;
    }
}
