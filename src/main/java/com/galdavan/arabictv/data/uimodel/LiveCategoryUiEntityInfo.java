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
     * The true argument marks id as the entity's id property.
     */
    private static Property idColumn = new Property(0, 1, long.class, "id", true, "id");
    /**
     * Position and id differ here: order sits at index 1 of allProperties but carries id 4, so ids
     * don't follow field order.
     */
    public static final Property orderProperty = new Property(1, 4, int.class, "order");
    public static final Property nameProperty = new Property(2, 2, String.class, "name");
    public static final Property isLockedProperty = new Property(3, 3, boolean.class, "isLocked");
    /**
     * Each property's index in this array must equal its first constructor argument, 0 to 3.
     */
    private static Property[] allProperties = new Property[]{idColumn, orderProperty, nameProperty, isLockedProperty};
    public final static Property idProperty = idColumn;
    public final static LiveCategoryUiEntityInfo instance = new LiveCategoryUiEntityInfo();

    @Override
    public final int a() {
        return 3;
    }

    @Override
    public final Class<LiveCategoryUi> b() {
        return entityClass;
    }

    @Override
    public final String c() {
        return "LiveCategoryUi";
    }

    @Override
    public final Property[] d() {
        return allProperties;
    }

    @Override
    public final IdGetter<LiveCategoryUi> e() {
        return idGetter;
    }

    @Override
    public final CursorFactory<LiveCategoryUi> f() {
        return cursorFactory;
    }
}
