/*
 * ObjectBox entity holding one live category's display name, sort position and locked flag, stored
 * through LiveCategoryUiCursor.
 */
package com.galdavan.arabictv.data.uimodel;

import io.objectbox.annotation.Entity;

@Entity
public class LiveCategoryUi {
    /**
     * Zero until the first put; the cursor then writes the store-assigned id back through setId.
     */
    private long id;

    private int order;
    private String name;
    private boolean isLocked;

    public final long getId() {
        return id;
    }

    public final void setOrder(int order) {
        this.order = order;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setLocked(boolean locked) {
        isLocked = locked;
    }

    public final String getName() {
        return name;
    }

    public final boolean isLocked() {
        return isLocked;
    }

    public final int getOrder() {
        return order;
    }
}
