/*
 * Maps VodUi for ObjectBox as entity 5 with eight properties, the same set as LiveUi except that
 * containerExtension stands where LiveUi has egpId. INSTANCE precedes the properties, which take
 * it as owner, and allProperties follows them. Ordinals track array positions, but the property
 * ids do not all follow the ordinals.
 */
package com.galdavan.arabictv.data.uimodel;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.IdGetter;

/**
 * ObjectBox entity info holding {@link VodUi} with its properties.
 */
public final class VodUiEntityInfo implements EntityInfo<VodUi> {

    @Override
    public String getEntityName() {
        return "VodUi";
    }

    @Override
    public String getDbName() {
        return "VodUi";
    }

    @Override
    public Property getIdProperty() {
        return idProperty;
    }

    @Override
    public int getEntityId() {
        return 5;
    }

    @Override
    public Class<VodUi> getEntityClass() {
        return entityClass;
    }

    private static Class<VodUi> entityClass = VodUi.class;

    @Override
    public io.objectbox.internal.CursorFactory<VodUi> getCursorFactory() {
        return cursorFactory;
    }

    private static io.objectbox.internal.CursorFactory<VodUi> cursorFactory = new VodUiCursorFactory();

    @Override
    public IdGetter<VodUi> getIdGetter() {
        return idGetter;
    }

    static final VodUiIdGetter idGetter = new VodUiIdGetter();

    public final static VodUiEntityInfo INSTANCE = new VodUiEntityInfo();
    /**
     * The only property given the true flag, so getIdProperty returns it; its ordinal is 0 and its
     * id is 1.
     */
    private static Property idProperty
            = new Property(INSTANCE, 0, 1, long.class, "id", true, "id");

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

    /**
     * Ordinal 6 but property id 8, while inFavorite below has ordinal 7 and id 7. For these two
     * properties, neither number can be derived from the other.
     */
    public final static Property containerExtensionProperty
            = new Property(INSTANCE, 6, 8, String.class, "containerExtension");

    public final static Property inFavoriteProperty
            = new Property(INSTANCE, 7, 7, boolean.class, "inFavorite");

    @Override
    public Property[] getAllProperties() {
        return allProperties;
    }

    /**
     * This order fixes the match between ordinal and slot: containerExtension stays at index 6 and
     * inFavorite at index 7, whatever their ids (8 and 7).
     */
    private static Property[] allProperties = {
            idProperty,
            categoryKeyProperty,
            nameProperty,
            imageUrlProperty,
            streamIdProperty,
            streamTypeProperty,
            containerExtensionProperty,
            inFavoriteProperty
    };



}
