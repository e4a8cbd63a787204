/*
 * Static ObjectBox schema for LiveCategoryUi: the entity id and name, its four properties with
 * their ordinals, ids and types, and the id getter and cursor factory the store uses.
 * LiveCategoryUiCursor reads its column ids from these Property fields, so changing an id here
 * changes where put writes.
 */
package com.galdavan.arabictv.data.uimodel;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class LiveCategoryUiEntityInfo implements EntityInfo<LiveCategoryUi> {
    private static Class<LiveCategoryUi> entityClass = LiveCategoryUi.class;
    private static CursorFactory<LiveCategoryUi> cursorFactory = new LiveCategoryUiCursorFactory();
    static final LiveCategoryUiIdGetter idGetter = new LiveCategoryUiIdGetter();
    /**
     * INSTANCE must be created before the Property fields. Static fields initialize top to bottom
     * and each Property is built with INSTANCE, so if INSTANCE were declared below them, they
     * would receive null.
     */
    public final static LiveCategoryUiEntityInfo INSTANCE = new LiveCategoryUiEntityInfo();
    public static final Property idProperty = new Property(INSTANCE, 0, 1, long.class, "id", true, "id");
    /**
     * Ordinal 1 but id 4, so the cursor's orderColumn is 4, not 2.
     */
    public static final Property orderProperty = new Property(INSTANCE, 1, 4, int.class, "order");
    public static final Property nameProperty = new Property(INSTANCE, 2, 2, String.class, "name");
    public static final Property isLockedProperty = new Property(INSTANCE, 3, 3, boolean.class, "isLocked");
    /**
     * Each property's index in this array must equal its ordinal argument, 0 to 3.
     */
    private static Property[] allProperties = new Property[]{idProperty, orderProperty, nameProperty, isLockedProperty};

    @Override
    public final int getEntityId() {
        return 3;
    }

    @Override
    public final Class<LiveCategoryUi> getEntityClass() {
        return entityClass;
    }

    @Override
    public final String getEntityName() {
        return "LiveCategoryUi";
    }

    @Override
    public final String getDbName() {
        return "LiveCategoryUi";
    }

    @Override
    public final Property getIdProperty() {
        return idProperty;
    }

    @Override
    public final Property[] getAllProperties() {
        return allProperties;
    }

    @Override
    public final IdGetter<LiveCategoryUi> getIdGetter() {
        return idGetter;
    }

    @Override
    public final CursorFactory<LiveCategoryUi> getCursorFactory() {
        return cursorFactory;
    }
}
