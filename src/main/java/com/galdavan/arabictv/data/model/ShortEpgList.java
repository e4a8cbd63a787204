/*
 * Wraps the epg_listings array of a short guide reply; the list stays null when Gson finds no such
 * key.
 */
package com.galdavan.arabictv.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ShortEpgList {
    @SerializedName("epg_listings")
    private List<ShortEpg> shortEpgs = null;

    public List<ShortEpg> getShortEpgs() {
        return shortEpgs;
    }

    public void setShortEpgs(List<ShortEpg> shortEpgs) {
        this.shortEpgs = shortEpgs;
    }
}
