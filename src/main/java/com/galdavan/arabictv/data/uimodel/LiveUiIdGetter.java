/*
 * Reads a LiveUi's id for ObjectBox by calling its getId; a null object throws
 * NullPointerException.
 */
package com.galdavan.arabictv.data.uimodel;

import io.objectbox.internal.IdGetter;

final class LiveUiIdGetter implements IdGetter<LiveUi> {
    @Override
    public long getId(LiveUi object) {
        return object.getId();
    }
}
