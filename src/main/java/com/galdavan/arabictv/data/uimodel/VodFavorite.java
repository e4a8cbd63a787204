/*
 * ObjectBox entity pairing an id with a VOD title. The title has no setter and is given through
 * the two-argument constructor.
 */
package com.galdavan.arabictv.data.uimodel;

import io.objectbox.annotation.Entity;

@Entity
public class VodFavorite {

    public VodFavorite() {
    }

    public VodFavorite(long id, String vodName) {
        this.id = id;
        this.vodName = vodName;
    }

    private long id;
    private String vodName;

    public final long getId() {
        return id;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final String getVodName() {
        return vodName;
    }

}
