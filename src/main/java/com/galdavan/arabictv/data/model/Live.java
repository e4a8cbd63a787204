/*
 * Models one live channel entry as Gson reads it from snake_case JSON keys such as stream_id and
 * epg_channel_id, and lets it be passed between Android components as a Parcelable. The Parcel
 * constructor and writeToParcel move the same twelve fields in the same order, so a field added,
 * removed or reordered must change both together. Numeric fields are boxed Integers, so a missing
 * JSON key or a null value survives both Gson and the Parcel round trip.
 */
package com.galdavan.arabictv.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Live implements Parcelable {
    /**
     * Android uses CREATOR to rebuild Live objects and arrays from a Parcel; it delegates to the
     * protected Parcel constructor.
     */
    public static final Creator<Live> CREATOR = new Creator<Live>() {
        @Override
        public final Live createFromParcel(Parcel in) {
            return new Live(in);
        }

        @Override
        public final Live[] newArray(int size) {
            return new Live[size];
        }
    };
    /**
     * Boxed Integer rather than int, so a missing num key stays null instead of becoming 0.
     */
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
    @SerializedName("epg_channel_id")
    private String epgChannelId;
    @SerializedName("added")
    private String added;
    @SerializedName("category_id")
    private String categoryId;
    @SerializedName("custom_sid")
    private String customSid;
    @SerializedName("tv_archive")
    private Integer tvArchive;
    @SerializedName("direct_source")
    private String directSource;
    @SerializedName("tv_archive_duration")
    private Integer tvArchiveDuration;

    /**
     * Gson and callers can use this empty constructor; every field starts null.
     */
    public Live() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; readValue with the Integer
     * class loader returns the boxed value or null, matching writeValue.
     */
    protected Live(Parcel in) {
        num = (Integer) in.readValue(Integer.class.getClassLoader());
        name = in.readString();
        streamType = in.readString();
        streamId = (Integer) in.readValue(Integer.class.getClassLoader());
        streamIcon = in.readString();
        epgChannelId = in.readString();
        added = in.readString();
        categoryId = in.readString();
        customSid = in.readString();
        tvArchive = (Integer) in.readValue(Integer.class.getClassLoader());
        directSource = in.readString();
        tvArchiveDuration = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * Returns 0 because the parcel holds no file descriptors.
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

    public String getCustomSid() {
        return customSid;
    }

    public String getDirectSource() {
        return directSource;
    }

    public String getEpgChannelId() {
        return epgChannelId;
    }

    public String getName() {
        return name;
    }

    public Integer getNum() {
        return num;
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

    public Integer getTvArchive() {
        return tvArchive;
    }

    public Integer getTvArchiveDuration() {
        return tvArchiveDuration;
    }

    public void setAdded(String added) {
        this.added = added;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setCustomSid(String customSid) {
        this.customSid = customSid;
    }

    public void setDirectSource(String directSource) {
        this.directSource = directSource;
    }

    public void setEpgChannelId(String epgChannelId) {
        this.epgChannelId = epgChannelId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNum(Integer num) {
        this.num = num;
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

    public void setTvArchive(Integer tvArchive) {
        this.tvArchive = tvArchive;
    }

    public void setTvArchiveDuration(Integer tvArchiveDuration) {
        this.tvArchiveDuration = tvArchiveDuration;
    }

    /**
     * Prints only name and stream type, so log lines omit ids, icon and source values.
     */
    @Override
    public String toString() {
        return "Live{" +
                "name='" + name + '\'' +
                ", streamType='" + streamType + '\'' +
                '}';
    }

    /**
     * Writes the fields in the order the Parcel constructor reads them: Integer fields go through
     * writeValue so null survives, strings through writeString; for example num null and name "A"
     * read back as null and "A".
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(num);
        dest.writeString(name);
        dest.writeString(streamType);
        dest.writeValue(streamId);
        dest.writeString(streamIcon);
        dest.writeString(epgChannelId);
        dest.writeString(added);
        dest.writeString(categoryId);
        dest.writeString(customSid);
        dest.writeValue(tvArchive);
        dest.writeString(directSource);
        dest.writeValue(tvArchiveDuration);
    }
}
