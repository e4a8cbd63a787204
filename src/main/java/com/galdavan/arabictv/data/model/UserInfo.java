/*
 * Carries the user_info block of an authentication reply as Gson reads it. Apart from auth, a
 * boxed Integer, and allowed_output_formats, a list of strings, every value is the raw string the
 * server sent, so numbers such as max_connections and flags such as is_trial need parsing before
 * use. A key absent from the JSON leaves its field null, and the getters return that null
 * unchanged.
 */
package com.galdavan.arabictv.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserInfo {
    @SerializedName("username")
    private String username;
    @SerializedName("password")
    private String password;
    @SerializedName("message")
    private String message;
    /**
     * Boxed so a missing auth key reads as null rather than 0; unboxing it into an int would throw
     * on null.
     */
    @SerializedName("auth")
    private Integer auth;
    @SerializedName("status")
    private String status;
    @SerializedName("exp_date")
    private String expDate;
    @SerializedName("is_trial")
    private String isTrial;
    /**
     * active_cons and max_connections are strings, so comparing them needs a parse; as text, "10"
     * sorts before "2".
     */
    @SerializedName("active_cons")
    private String activeCons;
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("max_connections")
    private String maxConnections;
    /**
     * The explicit null initializer matches what Gson leaves for a missing key;
     * getAllowedOutputFormats returns this same list reference, not a copy.
     */
    @SerializedName("allowed_output_formats")
    private List<String> allowedOutputFormats = null;

    public String getActiveCons() {
        return activeCons;
    }

    public List<String> getAllowedOutputFormats() {
        return allowedOutputFormats;
    }

    public Integer getAuth() {
        return auth;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getExpDate() {
        return expDate;
    }

    public String getIsTrial() {
        return isTrial;
    }

    public String getMaxConnections() {
        return maxConnections;
    }

    public String getMessage() {
        return message;
    }

    public String getPassword() {
        return password;
    }

    public String getStatus() {
        return status;
    }

    public String getUsername() {
        return username;
    }

    public void setActiveCons(String activeCons) {
        this.activeCons = activeCons;
    }

    public void setAllowedOutputFormats(List<String> allowedOutputFormats) {
        this.allowedOutputFormats = allowedOutputFormats;
    }

    public void setAuth(Integer auth) {
        this.auth = auth;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setExpDate(String expDate) {
        this.expDate = expDate;
    }

    public void setIsTrial(String isTrial) {
        this.isTrial = isTrial;
    }

    public void setMaxConnections(String maxConnections) {
        this.maxConnections = maxConnections;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUsername(String username) {
        this.username = username;
    }

}
