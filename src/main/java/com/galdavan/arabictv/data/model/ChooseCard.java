/*
 * Describes one selectable card by a type code, title, description and the name of a local image
 * resource, plus an id and a position that are set separately after construction.
 */
package com.galdavan.arabictv.data.model;

public class ChooseCard {
    private int mType;
    private long id;
    private int position;
    private String mTitle;
    private String mDescription;
    private String mLocalImageResource;

    public ChooseCard() {
    }

    /**
     * Sets only the four display fields; id and position keep their default 0 until setId and
     * setPosition are called.
     */
    public ChooseCard(int type, String title, String localImageResource, String description) {
        this.mType = type;
        this.mTitle = title;
        this.mLocalImageResource = localImageResource;
        this.mDescription = description;
    }

    public String getDescription() {
        return mDescription;
    }

    public long getId() {
        return id;
    }

    public String getLocalImageResourceName() {
        return mLocalImageResource;
    }

    public int getPosition() {
        return position;
    }

    public String getTitle() {
        return mTitle;
    }

    public int getType() {
        return mType;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
