/*
 * Maps VodCategoryUi for ObjectBox as entity id 4, with a long id plus order, name and isLocked.
 * The properties and allProperties are static and depend on INSTANCE, so their textual order
 * decides initialization. Unlike the other entity infos here, it also exposes the id property
 * publicly as idAlias.
 */
package com.galdavan.arabictv.data.uimodel;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.IdGetter;

/**
 * ObjectBox entity info holding {@link VodCategoryUi} with its properties.
 */
public final class VodCategoryUiEntityInfo implements EntityInfo<VodCategoryUi> {

    @Override
    public String getEntityName() {
        return "VodCategoryUi";
    }

    @Override
    public String getDbName() {
        return "VodCategoryUi";
    }

    @Override
    public Property getIdProperty() {
        return idProperty;
    }

    @Override
    public int getEntityId() {
        return 4;
    }

    @Override
    public Class<VodCategoryUi> getEntityClass() {
        return entityClass;
    }

    private static Class<VodCategoryUi> entityClass = VodCategoryUi.class;

    @Override
    public io.objectbox.internal.CursorFactory<VodCategoryUi> getCursorFactory() {
        return cursorFactory;
    }

    private static io.objectbox.internal.CursorFactory<VodCategoryUi> cursorFactory = new VodCategoryUiCursorFactory();

    @Override
    public IdGetter<VodCategoryUi> getIdGetter() {
        return idGetter;
    }

    static final VodCategoryUiIdGetter idGetter = new VodCategoryUiIdGetter();

    public final static VodCategoryUiEntityInfo INSTANCE = new VodCategoryUiEntityInfo();
    /**
     * Ordinal 0 and the only property passed true, which makes it the id property that
     * getIdProperty returns.
     */
    private static Property idProperty
            = new Property(INSTANCE, 0, 1, long.class, "id", true, "id");

    /**
     * order and isLocked use primitive types and name is a String; ordinals 1 to 3 match their
     * places in allProperties.
     */
    public final static Property orderProperty
            = new Property(INSTANCE, 1, 2, int.class, "order");

    public final static Property nameProperty
            = new Property(INSTANCE, 2, 3, String.class, "name");

    public final static Property isLockedProperty
            = new Property(INSTANCE, 3, 4, boolean.class, "isLocked");

    @Override
    public Property[] getAllProperties() {
        return allProperties;
    }

    private static Property[] allProperties = {
            idProperty,
            orderProperty,
            nameProperty,
            isLockedProperty
    };

    /**
     * Initialized after idProperty, so it holds the same object and gives callers outside the
     * class public access to the otherwise private id property.
     */
    public final static Property idAlias = idProperty;



}
