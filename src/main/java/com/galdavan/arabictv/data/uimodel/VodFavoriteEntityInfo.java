/*
 * Declares VodFavorite to ObjectBox as entity 6, with a long id and a String vodName. The shared
 * INSTANCE is built before both properties because they take it as owner, and allProperties is
 * built after them so it holds no nulls.
 */
package com.galdavan.arabictv.data.uimodel;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.IdGetter;

/**
 * ObjectBox entity info holding {@link VodFavorite} with its properties.
 */
public final class VodFavoriteEntityInfo implements EntityInfo<VodFavorite> {

    @Override
    public String getEntityName() {
        return "VodFavorite";
    }

    @Override
    public String getDbName() {
        return "VodFavorite";
    }

    @Override
    public Property getIdProperty() {
        return idProperty;
    }

    @Override
    public int getEntityId() {
        // Differs from the ids the other entity infos here return, which are 2, 4, 5 and 7.
        return 6;
    }

    @Override
    public Class<VodFavorite> getEntityClass() {
        return entityClass;
    }

    private static Class<VodFavorite> entityClass = VodFavorite.class;

    @Override
    public io.objectbox.internal.CursorFactory<VodFavorite> getCursorFactory() {
        return cursorFactory;
    }

    /**
     * Created once and shared; each cursor for this entity comes from its createCursor.
     */
    private static io.objectbox.internal.CursorFactory<VodFavorite> cursorFactory = new VodFavoriteCursorFactory();

    @Override
    public IdGetter<VodFavorite> getIdGetter() {
        return idGetter;
    }

    static final VodFavoriteIdGetter idGetter = new VodFavoriteIdGetter();

    public final static VodFavoriteEntityInfo INSTANCE = new VodFavoriteEntityInfo();
    /**
     * The true flag marks id as the only id property, and its ordinal argument 0 matches its index
     * in allProperties.
     */
    private static Property idProperty
            = new Property(INSTANCE, 0, 1, long.class, "id", true, "id");

    /**
     * Ordinal 1 and property id 2, placed in the second slot of allProperties.
     */
    public final static Property vodNameProperty
            = new Property(INSTANCE, 1, 2, String.class, "vodName");

    @Override
    public Property[] getAllProperties() {
        return allProperties;
    }

    private static Property[] allProperties = {
            idProperty,
            vodNameProperty
    };


}
