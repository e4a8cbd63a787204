/*
 * Holds one short-guide listing as Gson reads it from an epg_listings array into ShortEpgList. It
 * has the same ten string fields as LongEpg but lacks now_playing and has_archive, so code that
 * needs those must use the long form. Every value, including the timestamps, is a raw string, and
 * a key missing from the JSON leaves its field null.
 */
package com.galdavan.arabictv.data.model;

import com.google.gson.annotations.SerializedName;

public class ShortEpg {

    /**
     * Identifiers are compared as strings, so "01" and "1" count as different ids.
     */
    @SerializedName("id")
    private String id;
    @SerializedName("epg_id")
    private String epgId;
    @SerializedName("title")
    private String title;
    @SerializedName("lang")
    private String lang;
    @SerializedName("start")
    private String start;
    @SerializedName("end")
    private String end;
    @SerializedName("description")
    private String description;
    @SerializedName("channel_id")
    private String channelId;
    /**
     * Start and stop timestamps stay strings; comparing them as text orders "9" after "10", so
     * parse them before sorting or comparing.
     */
    @SerializedName("start_timestamp")
    private String startTimestamp;
    @SerializedName("stop_timestamp")
    private String stopTimestamp;

    public String getChannelId() {
        return channelId;
    }

    public String getDescription() {
        return description;
    }

    public String getEnd() {
        return end;
    }

    public String getEpgId() {
        return epgId;
    }

    public String getId() {
        return id;
    }

    public String getLang() {
        return lang;
    }

    public String getStart() {
        return start;
    }

    public String getStartTimestamp() {
        return startTimestamp;
    }

    public String getStopTimestamp() {
        return stopTimestamp;
    }

    public String getTitle() {
        return title;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public void setEpgId(String epgId) {
        this.epgId = epgId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public void setStartTimestamp(String startTimestamp) {
        this.startTimestamp = startTimestamp;
    }

    public void setStopTimestamp(String stopTimestamp) {
        this.stopTimestamp = stopTimestamp;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
