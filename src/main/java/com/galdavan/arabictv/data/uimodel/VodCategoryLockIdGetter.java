/*
 * Returns a VodCategoryLock's id to ObjectBox through getId; there is no null check, so null input
 * throws.
 */
package com.galdavan.arabictv.data.uimodel;

import io.objectbox.internal.IdGetter;

final class VodCategoryLockIdGetter implements IdGetter<VodCategoryLock> {
    @Override
    public long getId(VodCategoryLock object) {
        return object.getId();
    }
}
