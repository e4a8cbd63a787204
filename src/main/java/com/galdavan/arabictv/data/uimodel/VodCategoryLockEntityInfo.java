/*
 * Registers VodCategoryLock with ObjectBox under entity id 7, with two properties: the long id and
 * the String categoryName. The entity and db names are the same string, and one shared INSTANCE
 * owns both properties. Static fields initialize top to bottom, so INSTANCE precedes the
 * properties and allProperties follows them.
 */
package com.galdavan.arabictv.data.uimodel;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.IdGetter;

/**
 * ObjectBox entity info holding {@link VodCategoryLock} with its properties.
 */
public final class VodCategoryLockEntityInfo implements EntityInfo<VodCategoryLock> {

    @Override
    public String getEntityName() {
        return "VodCategoryLock";
    }

    @Override
    public String getDbName() {
        return "VodCategoryLock";
    }

    @Override
    public Property getIdProperty() {
        return idProperty;
    }

    @Override
    public int getEntityId() {
        return 7;
    }

    @Override
    public Class<VodCategoryLock> getEntityClass() {
        return entityClass;
    }

    private static Class<VodCategoryLock> entityClass = VodCategoryLock.class;

    @Override
    public io.objectbox.internal.CursorFactory<VodCategoryLock> getCursorFactory() {
        return cursorFactory;
    }

    private static io.objectbox.internal.CursorFactory<VodCategoryLock> cursorFactory = new VodCategoryLockCursorFactory();

    @Override
    public IdGetter<VodCategoryLock> getIdGetter() {
        return idGetter;
    }

    static final VodCategoryLockIdGetter idGetter = new VodCategoryLockIdGetter();

    /**
     * Must stay above idProperty and categoryNameProperty, because each passes INSTANCE as its
     * owning entity.
     */
    public final static VodCategoryLockEntityInfo INSTANCE = new VodCategoryLockEntityInfo();
    /**
     * Only id is built with the true flag. As in every entity here, the ordinal argument matches the
     * index in allProperties.
     */
    private static Property idProperty
            = new Property(INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static Property categoryNameProperty
            = new Property(INSTANCE, 1, 2, String.class, "categoryName");

    @Override
    public Property[] getAllProperties() {
        return allProperties;
    }

    /**
     * Two entries, in ordinal order 0 and 1; it is built after both properties exist, so neither
     * slot is null.
     */
    private static Property[] allProperties = {
            idProperty,
            categoryNameProperty
    };


}
