/*
 * Wraps the epg_listings array of a guide reply; the list stays null when Gson finds no such key.
 */
package com.galdavan.arabictv.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LongEpgList {
    @SerializedName("epg_listings")
    private List<LongEpg> longEpgs = null;

    public List<LongEpg> getLongEpgs() {
        return longEpgs;
    }

    public void setLongEpgs(List<LongEpg> longEpgs) {
        this.longEpgs = longEpgs;
    }
}
