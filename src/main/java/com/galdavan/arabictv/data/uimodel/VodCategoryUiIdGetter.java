/*
 * Lets ObjectBox read a VodCategoryUi's id by delegating to getId; a null object throws.
 */
package com.galdavan.arabictv.data.uimodel;

import io.objectbox.internal.IdGetter;

final class VodCategoryUiIdGetter implements IdGetter<VodCategoryUi> {
    @Override
    public long getId(VodCategoryUi object) {
        return object.getId();
    }
}
