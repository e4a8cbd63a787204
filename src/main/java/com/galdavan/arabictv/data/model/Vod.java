/*
 * Models one video-on-demand entry as Gson reads it from snake_case JSON keys and lets it travel
 * between Android components as a Parcelable. The Parcel constructor and writeToParcel handle the
 * same eleven fields in the same order, so a change to one must be mirrored in the other or every
 * later field reads into the wrong slot. num and streamId are boxed Integers written with
 * writeValue, so null survives both Gson and the parcel round trip.
 */
package com.galdavan.arabictv.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Vod implements Parcelable {
    /**
     * CREATOR rebuilds Vod objects and arrays from a Parcel through the protected constructor.
     */
    public static final Creator<Vod> CREATOR = new Creator<Vod>() {
        @Override
        public final Vod createFromParcel(Parcel in) {
            return new Vod(in);
        }

        @Override
        public final Vod[] newArray(int size) {
            return new Vod[size];
        }
    };
    @SerializedName("num")
    private Integer num;
    @SerializedName("name")
    private String name;
    @SerializedName("stream_type")
    private String streamType;
    @SerializedName("stream_id")
    private Integer streamId;
    @SerializedName("stream_icon")
    private String streamIcon;
    @SerializedName("added")
    private String added;
    @SerializedName("category_id")
    private String categoryId;
    /**
     * series_no is kept as a raw string; nothing here parses it.
     */
    @SerializedName("series_no")
    private String seriesNo;
    /**
     * container_extension is stored as sent, with no checks on case or format.
     */
    @SerializedName("container_extension")
    private String containerExtension;
    @SerializedName("custom_sid")
    private String customSid;
    @SerializedName("direct_source")
    private String directSource;

    public Vod() {
    }

    /**
     * Reads in writeToParcel's order; readValue with Integer's class loader yields the boxed value
     * or null, and readString yields null where null was written.
     */
    protected Vod(Parcel in) {
        num = (Integer) in.readValue(Integer.class.getClassLoader());
        name = in.readString();
        streamType = in.readString();
        streamId = (Integer) in.readValue(Integer.class.getClassLoader());
        streamIcon = in.readString();
        added = in.readString();
        categoryId = in.readString();
        seriesNo = in.readString();
        containerExtension = in.readString();
        customSid = in.readString();
        directSource = in.readString();
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getAdded() {
        return added;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getContainerExtension() {
        return containerExtension;
    }

    public String getCustomSid() {
        return customSid;
    }

    public String getDirectSource() {
        return directSource;
    }

    public String getName() {
        return name;
    }

    public Integer getNum() {
        return num;
    }

    public String getSeriesNo() {
        return seriesNo;
    }

    public String getStreamIcon() {
        return streamIcon;
    }

    public Integer getStreamId() {
        return streamId;
    }

    public String getStreamType() {
        return streamType;
    }

    public void setAdded(String added) {
        this.added = added;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setContainerExtension(String containerExtension) {
        this.containerExtension = containerExtension;
    }

    public void setCustomSid(String customSid) {
        this.customSid = customSid;
    }

    public void setDirectSource(String directSource) {
        this.directSource = directSource;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNum(Integer num) {
        this.num = num;
    }

    public void setSeriesNo(String seriesNo) {
        this.seriesNo = seriesNo;
    }

    public void setStreamIcon(String streamIcon) {
        this.streamIcon = streamIcon;
    }

    public void setStreamId(Integer streamId) {
        this.streamId = streamId;
    }

    public void setStreamType(String streamType) {
        this.streamType = streamType;
    }

    /**
     * Includes name, stream type and series number; seriesNo is printed without quotes, so a null
     * shows as seriesNo=null.
     */
    @Override
    public String toString() {
        return "Vod{" +
                "name='" + name + '\'' +
                ", streamType='" + streamType + '\'' +
                ", seriesNo=" + seriesNo +
                '}';
    }

    /**
     * Writes eleven fields in the constructor's read order; for example a Vod with num 3 and name
     * null parcels as 3 then null and reads back the same.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(num);
        dest.writeString(name);
        dest.writeString(streamType);
        dest.writeValue(streamId);
        dest.writeString(streamIcon);
        dest.writeString(added);
        dest.writeString(categoryId);
        dest.writeString(seriesNo);
        dest.writeString(containerExtension);
        dest.writeString(customSid);
        dest.writeString(directSource);
    }
}
