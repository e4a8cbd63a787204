/*
 * Describes the seven stored entity types to ObjectBox and returns a store builder with their
 * EntityInfo classes registered. getModel declares each entity with its id, uid and last property
 * id, then each property with its id, uid, type and flags. The entity and property helpers take
 * their uids from uid, so the same ids always give the same uids. These ids must agree with the
 * EntityInfo classes, and changing an id, uid or type changes the schema that ObjectBox compares
 * with the existing database.
 */
package com.galdavan.arabictv.data.uimodel;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;
import io.objectbox.ModelBuilder.EntityBuilder;
import io.objectbox.model.EntityFlags;
import io.objectbox.model.PropertyFlags;
import io.objectbox.model.PropertyType;

/**
 * The ObjectBox model of the entities in this package: entity and property ids as their EntityInfo
 * classes give them. The app assigns the ids of its objects itself.
 */
public class MyObjectBox {

    /**
     * Every id property is self-assignable, so put keeps a nonzero id the object already carries;
     * the tests rely on this with setId(99) and with the ids passed to constructors.
     */
    private static final int ID_FLAGS = PropertyFlags.ID | PropertyFlags.ID_SELF_ASSIGNABLE;

    public static BoxStoreBuilder builder() {
        // Each builder.entity call registers the EntityInfo that maps a class to its model entity;
        // every entity declared in getModel needs one.
        BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
        builder.entity(LiveEpgUiEntityInfo.INSTANCE);
        builder.entity(LiveUiEntityInfo.INSTANCE);
        builder.entity(LiveCategoryUiEntityInfo.INSTANCE);
        builder.entity(VodCategoryUiEntityInfo.INSTANCE);
        builder.entity(VodUiEntityInfo.INSTANCE);
        builder.entity(VodFavoriteEntityInfo.INSTANCE);
        builder.entity(VodCategoryLockEntityInfo.INSTANCE);
        return builder;
    }

    private static byte[] getModel() {
        ModelBuilder modelBuilder = new ModelBuilder();
        // Must name the highest entity id, 7 (VodCategoryLock), with that entity's uid. No indexes
        // or relations are declared, so those stay at 0.
        modelBuilder.lastEntityId(7, uid(7, 0));
        modelBuilder.lastIndexId(0, 0L);
        modelBuilder.lastRelationId(0, 0L);

        // Example: LiveEpgUi is entity 1 with six properties, so its last property id is 6 and the
        // uid for that id is uid(1, 6).
        EntityBuilder entity = entity(modelBuilder, "LiveEpgUi", 1, 6);
        property(entity, 1, 1, "id", PropertyType.Long, ID_FLAGS);
        property(entity, 1, 2, "liveEpgId", PropertyType.String, 0);
        property(entity, 1, 3, "programmeTitle", PropertyType.String, 0);
        property(entity, 1, 4, "programmeDescription", PropertyType.String, 0);
        property(entity, 1, 5, "startTime", PropertyType.String, 0);
        property(entity, 1, 6, "endTime", PropertyType.String, 0);
        entity.entityDone();

        entity = entity(modelBuilder, "LiveUi", 2, 8);
        property(entity, 2, 1, "id", PropertyType.Long, ID_FLAGS);
        // NON_PRIMITIVE_TYPE marks fields held as boxed objects that may be null, such as
        // categoryKey and streamId; NOT_NULL marks primitive fields such as inFavorite and order.
        property(entity, 2, 2, "categoryKey", PropertyType.Int, PropertyFlags.NON_PRIMITIVE_TYPE);
        property(entity, 2, 3, "name", PropertyType.String, 0);
        property(entity, 2, 4, "imageUrl", PropertyType.String, 0);
        property(entity, 2, 5, "streamId", PropertyType.Int, PropertyFlags.NON_PRIMITIVE_TYPE);
        property(entity, 2, 6, "streamType", PropertyType.String, 0);
        property(entity, 2, 7, "egpId", PropertyType.String, 0);
        property(entity, 2, 8, "inFavorite", PropertyType.Bool, PropertyFlags.NOT_NULL);
        entity.entityDone();

        entity = entity(modelBuilder, "LiveCategoryUi", 3, 4);
        property(entity, 3, 1, "id", PropertyType.Long, ID_FLAGS);
        property(entity, 3, 2, "name", PropertyType.String, 0);
        property(entity, 3, 3, "isLocked", PropertyType.Bool, PropertyFlags.NOT_NULL);
        property(entity, 3, 4, "order", PropertyType.Int, PropertyFlags.NOT_NULL);
        entity.entityDone();

        entity = entity(modelBuilder, "VodCategoryUi", 4, 4);
        property(entity, 4, 1, "id", PropertyType.Long, ID_FLAGS);
        property(entity, 4, 2, "order", PropertyType.Int, PropertyFlags.NOT_NULL);
        property(entity, 4, 3, "name", PropertyType.String, 0);
        property(entity, 4, 4, "isLocked", PropertyType.Bool, PropertyFlags.NOT_NULL);
        entity.entityDone();

        entity = entity(modelBuilder, "VodUi", 5, 8);
        property(entity, 5, 1, "id", PropertyType.Long, ID_FLAGS);
        property(entity, 5, 2, "categoryKey", PropertyType.Int, PropertyFlags.NON_PRIMITIVE_TYPE);
        property(entity, 5, 3, "name", PropertyType.String, 0);
        property(entity, 5, 4, "imageUrl", PropertyType.String, 0);
        property(entity, 5, 5, "streamId", PropertyType.Int, PropertyFlags.NON_PRIMITIVE_TYPE);
        property(entity, 5, 6, "streamType", PropertyType.String, 0);
        property(entity, 5, 7, "inFavorite", PropertyType.Bool, PropertyFlags.NOT_NULL);
        property(entity, 5, 8, "containerExtension", PropertyType.String, 0);
        entity.entityDone();

        entity = entity(modelBuilder, "VodFavorite", 6, 2);
        property(entity, 6, 1, "id", PropertyType.Long, ID_FLAGS);
        property(entity, 6, 2, "vodName", PropertyType.String, 0);
        entity.entityDone();

        entity = entity(modelBuilder, "VodCategoryLock", 7, 2);
        property(entity, 7, 1, "id", PropertyType.Long, ID_FLAGS);
        property(entity, 7, 2, "categoryName", PropertyType.String, 0);
        entity.entityDone();

        return modelBuilder.build();
    }

    private static EntityBuilder entity(ModelBuilder modelBuilder, String name, int id, int lastPropertyId) {
        EntityBuilder entity = modelBuilder.entity(name);
        // The last property id must equal the highest property id the caller declares next, and it
        // carries the same uid that property gets.
        entity.id(id, uid(id, 0)).lastPropertyId(lastPropertyId, uid(id, lastPropertyId));
        // ObjectBox builds objects through the no-argument constructor and then sets their fields,
        // so each entity class needs one.
        entity.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);
        return entity;
    }

    private static void property(EntityBuilder entity, int entityId, int id, String name, int type, int flags) {
        entity.property(name, type).id(id, uid(entityId, id)).flags(flags);
    }

    /** Stable uids: one per entity and property id. */
    private static long uid(int entityId, int propertyId) {
        // Adds entityId * 0x100 plus propertyId to a fixed base, with property 0 standing for the
        // entity itself. For example, uid(5, 8) is the base plus 0x508. The uids stay distinct
        // only while property ids are below 256.
        return 0x4172616254560000L + entityId * 0x100L + propertyId;
    }
}
