/*
 * Cursor that writes LiveCategoryUi rows, mapping each field to the column id held by
 * LiveCategoryUiEntityInfo's Property fields.
 */
package com.galdavan.arabictv.data.uimodel;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

public final class LiveCategoryUiCursor extends Cursor<LiveCategoryUi> {
    static {
        LiveCategoryUiIdGetter idGetter = LiveCategoryUiEntityInfo.idGetter;
    }

    private final static int orderColumn = LiveCategoryUiEntityInfo.orderProperty.id;
    private final static int nameColumn = LiveCategoryUiEntityInfo.nameProperty.id;
    private final static int isLockedColumn = LiveCategoryUiEntityInfo.isLockedProperty.id;

    public LiveCategoryUiCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, LiveCategoryUiEntityInfo.INSTANCE, boxStore);
    }

    @Override
    protected final long getId(LiveCategoryUi entity) {
        return LiveCategoryUiEntityInfo.idGetter.getId(entity);
    }

    // Writes the entity's properties and stores the assigned id back on it.
    @Override
    public final long put(LiveCategoryUi entity) {
        String name = entity.getName();
        // A null name yields column id 0, which leaves the string slot unused, so no name is
        // written.
        int __id2 = name != null ? nameColumn : 0;
        // One call with flag 3 does the whole put. Order and the locked flag (1 or 0) travel in
        // long slots, under column ids 4 and 3.
        long __assignedId0 = collect313311(cursor, entity.getId(), 3, __id2, name, 0, null, 0, null, 0, null, orderColumn, entity.getOrder(), isLockedColumn, entity.isLocked() ? 1 : 0, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0f, 0, 0.0);

        entity.setId(__assignedId0);
        return __assignedId0;
    }
}
