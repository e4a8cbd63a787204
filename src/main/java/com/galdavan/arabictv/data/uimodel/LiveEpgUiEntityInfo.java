/*
 * Static ObjectBox schema for LiveEpgUi: entity id 1, six properties with their ordinals, ids and
 * types, and the shared id getter and cursor factory. LiveEpgUiCursor takes its column ids from
 * the public Property fields, so those ids decide which column each string lands in.
 */
package com.galdavan.arabictv.data.uimodel;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class LiveEpgUiEntityInfo implements EntityInfo<LiveEpgUi> {
    private static Class<LiveEpgUi> entityClass = LiveEpgUi.class;
    /**
     * A single factory and a single id getter serve every cursor of this entity.
     */
    private static CursorFactory<LiveEpgUi> cursorFactory = new LiveEpgUiCursorFactory();
    static final LiveEpgUiIdGetter idGetter = new LiveEpgUiIdGetter();
    /**
     * This is declared before the Property fields because they are built with INSTANCE and static
     * fields initialize top to bottom. Placed later, each Property would receive null.
     */
    public final static LiveEpgUiEntityInfo INSTANCE = new LiveEpgUiEntityInfo();
    /**
     * The flag true marks this as the id property, and getIdProperty returns it.
     */
    private static Property idProperty = new Property(INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final Property liveEpgIdProperty = new Property(INSTANCE, 1, 2, String.class, "liveEpgId");
    public static final Property programmeTitleProperty = new Property(INSTANCE, 2, 3, String.class, "programmeTitle");
    public static final Property programmeDescriptionProperty = new Property(INSTANCE, 3, 4, String.class, "programmeDescription");
    public static final Property startTimeProperty = new Property(INSTANCE, 4, 5, String.class, "startTime");
    public static final Property endTimeProperty = new Property(INSTANCE, 5, 6, String.class, "endTime");
    /**
     * Each property's index in this array must equal its ordinal argument, 0 to 5. Here
     * each id is one above its index, for example endTime is at 5 with id 6.
     */
    private static Property[] allProperties = new Property[]{idProperty, liveEpgIdProperty, programmeTitleProperty, programmeDescriptionProperty, startTimeProperty, endTimeProperty};

    @Override
    public final int getEntityId() {
        // Entity id 1, distinct from the 3 that LiveCategoryUi uses.
        return 1;
    }

    @Override
    public final Class<LiveEpgUi> getEntityClass() {
        return entityClass;
    }

    @Override
    public final String getEntityName() {
        return "LiveEpgUi";
    }

    @Override
    public final String getDbName() {
        return "LiveEpgUi";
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
    public final IdGetter<LiveEpgUi> getIdGetter() {
        return idGetter;
    }

    @Override
    public final CursorFactory<LiveEpgUi> getCursorFactory() {
        return cursorFactory;
    }
}
