/*
 * Holds the two top-level objects of an authentication reply, user_info and server_info, which
 * Gson maps onto UserInfo and ServerInfo; either stays null when its key is absent.
 */
package com.galdavan.arabictv.data.model;

import com.google.gson.annotations.SerializedName;

public class AuthResponse {
    @SerializedName("user_info")
    private UserInfo userInfo;
    @SerializedName("server_info")
    private ServerInfo serverInfo;

    public ServerInfo getServerInfo() {
        return serverInfo;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setServerInfo(ServerInfo serverInfo) {
        this.serverInfo = serverInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }
}
