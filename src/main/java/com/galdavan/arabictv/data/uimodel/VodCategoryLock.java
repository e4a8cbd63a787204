/*
 * ObjectBox entity recording a VOD category name under an id. The name has no setter, so code sets
 * it through the two-argument constructor.
 */
package com.galdavan.arabictv.data.uimodel;

import io.objectbox.annotation.Entity;

@Entity
public class VodCategoryLock {

    public VodCategoryLock() {
    }

    public VodCategoryLock(long id, String categoryName) {
        this.id = id;
        this.categoryName = categoryName;
    }

    private long id;
    private String categoryName;

    public final long getId() {
        return id;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final String getCategoryName() {
        return categoryName;
    }

}
