/*
 * Gives LiveEpgUiCursor.getId the entity's id field.
 */
package com.galdavan.arabictv.data.uimodel;

final class LiveEpgUiIdGetter implements io.objectbox.internal.IdGetter<LiveEpgUi> {
    @Override
    public final long getId(LiveEpgUi object) {
        return object.getId();
    }
}
