/*
 * Gson fills the two private fields from the JSON keys category_id and category_name. There are no
 * setters, so outside deserialisation the fields stay null.
 */
package com.galdavan.arabictv.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * A live or VOD category from the panel's get_live_categories / get_vod_categories.
 */
public class Category {
    @SerializedName("category_id")
    private String categoryId;
    @SerializedName("category_name")
    private String categoryName;

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }
}
