/*
 * Carries the server_info block of an authentication reply, all five values kept as strings
 * exactly as Gson reads them.
 */
package com.galdavan.arabictv.data.model;

import com.google.gson.annotations.SerializedName;

public class ServerInfo {

    @SerializedName("url")
    private String url;
    /**
     * Ports are strings, so building an address needs an explicit Integer.parseInt, which throws
     * on a non-numeric value.
     */
    @SerializedName("port")
    private String port;
    @SerializedName("rtmp_port")
    private String rtmpPort;
    @SerializedName("timezone")
    private String timezone;
    /**
     * time_now is kept unparsed, with timezone alongside it as a separate string.
     */
    @SerializedName("time_now")
    private String timeNow;

    public String getPort() {
        return port;
    }

    public String getRtmpPort() {
        return rtmpPort;
    }

    public String getTimeNow() {
        return timeNow;
    }

    public String getTimezone() {
        return timezone;
    }

    public String getUrl() {
        return url;
    }

    public void setPort(String port) {
        this.port = port;
    }

    public void setRtmpPort(String rtmpPort) {
        this.rtmpPort = rtmpPort;
    }

    public void setTimeNow(String timeNow) {
        this.timeNow = timeNow;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
