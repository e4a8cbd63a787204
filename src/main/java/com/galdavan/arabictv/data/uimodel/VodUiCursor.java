/*
 * Cursor that writes VodUi rows in two native calls. The four strings go first, then the two
 * nullable integers and the favorite flag together with the entity id. Column ids come from
 * VodUiEntityInfo.
 */
package com.galdavan.arabictv.data.uimodel;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

public final class VodUiCursor extends Cursor<VodUi> {
    static {
        // Reading idGetter initializes VodUiEntityInfo ahead of the column constants.
        VodUiIdGetter idGetter = VodUiEntityInfo.idGetter;
    }

    private final static int categoryKeyColumn = VodUiEntityInfo.categoryKeyProperty.id;
    private final static int nameColumn = VodUiEntityInfo.nameProperty.id;
    private final static int imageUrlColumn = VodUiEntityInfo.imageUrlProperty.id;
    private final static int streamIdColumn = VodUiEntityInfo.streamIdProperty.id;
    private final static int streamTypeColumn = VodUiEntityInfo.streamTypeProperty.id;
    private final static int containerExtensionColumn = VodUiEntityInfo.containerExtensionProperty.id;
    private final static int inFavoriteColumn = VodUiEntityInfo.inFavoriteProperty.id;

    public VodUiCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, VodUiEntityInfo.INSTANCE, boxStore);
    }

    @Override
    protected final long getId(VodUi entity) {
        return VodUiEntityInfo.idGetter.getId(entity);
    }

    // Writes the entity's properties and stores the assigned id back on it.
    @Override
    public final long put(VodUi entity) {
        String name = entity.getName();
        // A null string takes column id 0, and its slot is skipped.
        int __id2 = name != null ? nameColumn : 0;
        String imageUrl = entity.getImageUrl();
        int __id3 = imageUrl != null ? imageUrlColumn : 0;
        String streamType = entity.getStreamType();
        int __id4 = streamType != null ? streamTypeColumn : 0;
        String containerExtension = entity.getContainerExtension();
        int __id5 = containerExtension != null ? containerExtensionColumn : 0;
        // Flag 1 and key 0L start the put without an id. The next call completes it, so the two
        // calls must stay in this order.
        collect400000(cursor, 0L, 1, __id2, name, __id3, imageUrl, __id4, streamType, __id5, containerExtension);
        Integer categoryKey = entity.getCategoryKey();
        int __id6 = categoryKey != null ? categoryKeyColumn : 0;
        Integer streamId = entity.getStreamId();
        int __id7 = streamId != null ? streamIdColumn : 0;
        // Flag 2 finishes the put. When categoryKey or streamId is null, its id is 0 and the
        // ternary picks the literal 0, so the null Integer is never unboxed; for example, a null
        // streamId gives the slot (0, 0).
        long __assignedId1 = collect004000(cursor, entity.getId(), 2, __id6, __id6 != 0 ? categoryKey : 0, __id7, __id7 != 0 ? streamId : 0, inFavoriteColumn, entity.isInFavorite() ? 1 : 0, 0, 0);

        entity.setId(__assignedId1);
        return __assignedId1;
    }
}
