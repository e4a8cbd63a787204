/*
 * ObjectBox entity for one VOD item as the UI shows it: name, image URL, stream id and type,
 * container extension, category key and favorite flag. VodUiCursor writes it and treats a null
 * Integer field as not set.
 */
package com.galdavan.arabictv.data.uimodel;

import io.objectbox.annotation.Entity;

@Entity
public class VodUi {
    /**
     * Zero until stored; VodUiCursor.put sets it to the assigned id.
     */
    private long id;
    private Integer categoryKey;
    private String name;
    private String imageUrl;
    /**
     * Boxed like categoryKey; when it is null the cursor writes nothing for it.
     */
    private Integer streamId;
    private String streamType;
    private String containerExtension;
    private boolean inFavorite;

    public final long getId() {
        return id;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final void setCategoryKey(Integer categoryKey) {
        this.categoryKey = categoryKey;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setInFavorite(boolean inFavorite) {
        this.inFavorite = inFavorite;
    }

    public final Integer getCategoryKey() {
        return categoryKey;
    }

    public final void setStreamId(Integer streamId) {
        this.streamId = streamId;
    }

    public final void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public final String getName() {
        return name;
    }

    public final void setStreamType(String streamType) {
        this.streamType = streamType;
    }

    public final String getImageUrl() {
        return imageUrl;
    }

    public final void setContainerExtension(String containerExtension) {
        this.containerExtension = containerExtension;
    }

    public final Integer getStreamId() {
        return streamId;
    }

    public final String getStreamType() {
        return streamType;
    }

    public final String getContainerExtension() {
        return containerExtension;
    }

    public final boolean isInFavorite() {
        return inFavorite;
    }
}
