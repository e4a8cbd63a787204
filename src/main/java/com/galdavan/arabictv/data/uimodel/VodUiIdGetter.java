/*
 * Reads a VodUi's id through getId; null input throws.
 */
package com.galdavan.arabictv.data.uimodel;

import io.objectbox.internal.IdGetter;

final class VodUiIdGetter implements IdGetter<VodUi> {
    @Override
    public long getId(VodUi object) {
        return object.getId();
    }
}
