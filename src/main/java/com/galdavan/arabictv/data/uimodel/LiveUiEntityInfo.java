/*
 * Describes the LiveUi entity to ObjectBox: its names, model entity id, id property, and the
 * cursor factory and id getter the store uses to create cursors and read ids. One shared INSTANCE
 * exists, and every Property built here points back to it as owner. Static fields initialize in
 * textual order, so INSTANCE must come before the properties and allProperties after them.
 */
package com.galdavan.arabictv.data.uimodel;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.IdGetter;

/**
 * ObjectBox entity info holding {@link LiveUi} with its properties.
 */
public final class LiveUiEntityInfo implements EntityInfo<LiveUi> {

    @Override
    public String getEntityName() {
        return "LiveUi";
    }

    @Override
    public String getDbName() {
        return "LiveUi";
    }

    @Override
    public Property getIdProperty() {
        return idProperty;
    }

    @Override
    public int getEntityId() {
        // Each entity info in this package returns a different entity id; across the five they are
        // 2, 7, 4, 6 and 5.
        return 2;
    }

    @Override
    public Class<LiveUi> getEntityClass() {
        return entityClass;
    }

    private static Class<LiveUi> entityClass = LiveUi.class;

    @Override
    public io.objectbox.internal.CursorFactory<LiveUi> getCursorFactory() {
        return cursorFactory;
    }

    private static io.objectbox.internal.CursorFactory<LiveUi> cursorFactory = new LiveUiCursorFactory();

    @Override
    public IdGetter<LiveUi> getIdGetter() {
        return idGetter;
    }

    static final LiveUiIdGetter idGetter = new LiveUiIdGetter();

    /**
     * Sits above the Property fields because each one takes INSTANCE as its owner; if it were
     * declared below them, they would receive null.
     */
    public final static LiveUiEntityInfo INSTANCE = new LiveUiEntityInfo();
    /**
     * The ordinal argument equals the property's index in allProperties. Only id is built with the
     * true flag, so it alone is the id property.
     */
    private static Property idProperty
            = new Property(INSTANCE, 0, 1, long.class, "id", true, "id");

    /**
     * Ordinal 1 and property id 2; each later property adds one to both, up to inFavorite at 7 and
     * 8. categoryKey and streamId use the boxed Integer type, unlike inFavorite's primitive
     * boolean.
     */
    public final static Property categoryKeyProperty
            = new Property(INSTANCE, 1, 2, Integer.class, "categoryKey");

    public final static Property nameProperty
            = new Property(INSTANCE, 2, 3, String.class, "name");

    public final static Property imageUrlProperty
            = new Property(INSTANCE, 3, 4, String.class, "imageUrl");

    public final static Property streamIdProperty
            = new Property(INSTANCE, 4, 5, Integer.class, "streamId");

    public final static Property streamTypeProperty
            = new Property(INSTANCE, 5, 6, String.class, "streamType");

    public final static Property egpIdProperty
            = new Property(INSTANCE, 6, 7, String.class, "egpId");

    public final static Property inFavoriteProperty
            = new Property(INSTANCE, 7, 8, boolean.class, "inFavorite");

    @Override
    public Property[] getAllProperties() {
        return allProperties;
    }

    /**
     * Listed in ordinal order, so allProperties[i] has ordinal i. It is declared after every
     * property, since an earlier placement would fill its slots with nulls.
     */
    private static Property[] allProperties = {
            idProperty,
            categoryKeyProperty,
            nameProperty,
            imageUrlProperty,
            streamIdProperty,
            streamTypeProperty,
            egpIdProperty,
            inFavoriteProperty
    };



}
