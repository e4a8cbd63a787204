package com.galdavan.arabictv.data.uimodel;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.IdGetter;

/**
 * ObjectBox entity info holding {@link VodCategoryLock} with its properties.
 */
public final class VodCategoryLockEntityInfo implements EntityInfo<VodCategoryLock> {

    @Override
    public String c() {
        return "VodCategoryLock";
    }

    /**
     * Returns 7, which differs from the 2, 4, 5 and 6 returned by the other entity infos.
     */
    @Override
    public int a() {
        return 7;
    }

    @Override
    public Class<VodCategoryLock> b() {
        return entityClass;
    }

    private static Class<VodCategoryLock> entityClass = VodCategoryLock.class;

    @Override
    public io.objectbox.internal.CursorFactory<VodCategoryLock> f() {
        return cursorFactory;
    }

    private static io.objectbox.internal.CursorFactory<VodCategoryLock> cursorFactory = new VodCategoryLockCursorFactory();

    @Override
    public IdGetter<VodCategoryLock> e() {
        return idGetter;
    }

    static final VodCategoryLockIdGetter idGetter = new VodCategoryLockIdGetter();

    /**
     * Only id is built with the true flag. As in every entity here, the first argument matches the
     * index in allProperties.
     */
    private static Property idProperty
            = new Property(0, 1, long.class, "id", true, "id");

    public final static Property categoryNameProperty
            = new Property(1, 2, String.class, "categoryName");

    @Override
    public Property[] d() {
        return allProperties;
    }

    /**
     * Must stay below the property fields. Static initializers run in source order, so placing it
     * earlier would store nulls.
     */
    private static Property[] allProperties = {
            idProperty,
            categoryNameProperty
    };

    public final static VodCategoryLockEntityInfo INSTANCE = new VodCategoryLockEntityInfo();

}
