/*
 * Cursor that stores VodFavorite rows, with each put done as one native call.
 */
package com.galdavan.arabictv.data.uimodel;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

public final class VodFavoriteCursor extends Cursor<VodFavorite> {
    static {
        // Initializes VodFavoriteEntityInfo before vodNameColumn is read from it.
        VodFavoriteIdGetter idGetter = VodFavoriteEntityInfo.idGetter;
    }

    private final static int vodNameColumn = VodFavoriteEntityInfo.vodNameProperty.id;

    public VodFavoriteCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, VodFavoriteEntityInfo.INSTANCE, boxStore);
    }

    @Override
    protected final long getId(VodFavorite entity) {
        return VodFavoriteEntityInfo.idGetter.getId(entity);
    }

    // Writes the entity's properties and stores the assigned id back on it.
    @Override
    public final long put(VodFavorite entity) {
        String vodName = entity.getVodName();
        // A null vodName maps to column id 0, so the title slot goes unused.
        int __id2 = vodName != null ? vodNameColumn : 0;
        // Flag 3 does the whole put at once, and the returned store id is copied onto the entity.
        long __assignedId0 = collect313311(cursor, entity.getId(), 3, __id2, vodName, 0, null, 0, null, 0, null, 0, 0L, 0, 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0f, 0, 0.0);

        entity.setId(__assignedId0);
        return __assignedId0;
    }
}
