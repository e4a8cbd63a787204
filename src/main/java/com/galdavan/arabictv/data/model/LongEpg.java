/*
 * Holds one programme-guide listing as Gson reads it from an epg_listings array by snake_case JSON
 * names. Unlike ShortEpg it carries now_playing and has_archive, boxed Integers that stay null
 * when absent. Times arrive twice, as start and end strings and as start_timestamp and
 * stop_timestamp, and all are kept as raw strings, so callers doing time arithmetic must parse
 * them.
 */
package com.galdavan.arabictv.data.model;

import com.google.gson.annotations.SerializedName;

public class LongEpg {
    /**
     * id and epg_id are separate keys stored as strings, not numbers, so values with leading zeros
     * or non-digits pass through unchanged.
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
     * Timestamps are strings, not longs, so a numeric comparison needs an explicit parse that can
     * fail on a malformed value.
     */
    @SerializedName("start_timestamp")
    private String startTimestamp;
    @SerializedName("stop_timestamp")
    private String stopTimestamp;
    /**
     * Boxed so null can signal the key was missing, distinct from any number the server sends.
     */
    @SerializedName("now_playing")
    private Integer nowPlaying;
    @SerializedName("has_archive")
    private Integer hasArchive;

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

    public Integer getHasArchive() {
        return hasArchive;
    }

    public String getId() {
        return id;
    }

    public String getLang() {
        return lang;
    }

    public Integer getNowPlaying() {
        return nowPlaying;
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

    public void setHasArchive(Integer hasArchive) {
        this.hasArchive = hasArchive;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setNowPlaying(Integer nowPlaying) {
        this.nowPlaying = nowPlaying;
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
