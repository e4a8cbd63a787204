/*
 * Gives ObjectBox a VodFavorite's id via getId; null input throws NullPointerException.
 */
package com.galdavan.arabictv.data.uimodel;

import io.objectbox.internal.IdGetter;

final class VodFavoriteIdGetter implements IdGetter<VodFavorite> {
    @Override
    public long getId(VodFavorite object) {
        return object.getId();
    }
}
