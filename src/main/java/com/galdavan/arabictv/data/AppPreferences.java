/*
 * Wraps one private SharedPreferences file behind static getters and setters keyed by fixed
 * strings. init must run first, and the Application does so in onCreate, because every method goes
 * through the static preferences field. Writes use apply, so they reach memory at once and disk
 * later, and the getters read the in-memory values. String getters return null for a key never
 * written, the port getter returns null when the port is absent, and the PIN getter returns a
 * built-in default.
 */
package com.galdavan.arabictv.data;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored settings: device type, login state, the panel's server URL and port, the
 * account and the PIN that guards locked categories.
 */
public final class AppPreferences {

    private static final String PREFS_NAME = "app_preferences";
    private static final String DEFAULT_PIN_CODE = "0000";

    private static SharedPreferences preferences;

    private AppPreferences() {
    }

    public static void init(Context context) {
        // MODE_PRIVATE keeps the file to this app. A second call only replaces the field with a
        // handle to the same named file.
        preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static void setDeviceType(int deviceType) {
        preferences.edit().putInt("device_type", deviceType).apply();
    }

    public static boolean isLoggedIn() {
        // Reads false when the key has never been written.
        return preferences.getBoolean("logged_in", false);
    }

    public static void setLoggedIn(boolean loggedIn) {
        preferences.edit().putBoolean("logged_in", loggedIn).apply();
    }

    public static void setDeviceId(String deviceId) {
        preferences.edit().putString("device_id", deviceId).apply();
    }

    public static String getServerUrl() {
        return preferences.getString("server_url", null);
    }

    public static void setServerUrl(String serverUrl) {
        preferences.edit().putString("server_url", serverUrl).apply();
    }

    public static Integer getServerPort() {
        // contains is checked first because getInt cannot tell a stored 0 from a missing key; a
        // missing port gives null.
        return preferences.contains("server_port") ? preferences.getInt("server_port", 0) : null;
    }

    public static void setServerPort(Integer serverPort) {
        preferences.edit().putInt("server_port", serverPort).apply();
    }

    public static String getUsername() {
        return preferences.getString("username", null);
    }

    public static void setUsername(String username) {
        preferences.edit().putString("username", username).apply();
    }

    public static String getPassword() {
        return preferences.getString("password", null);
    }

    public static void setPassword(String password) {
        preferences.edit().putString("password", password).apply();
    }

    public static String getExpDate() {
        return preferences.getString("exp_date", null);
    }

    public static void setExpDate(String expDate) {
        preferences.edit().putString("exp_date", expDate).apply();
    }

    public static String getPinCode() {
        // Returns DEFAULT_PIN_CODE until setPinCode has stored a PIN.
        return preferences.getString("pin_code", DEFAULT_PIN_CODE);
    }

    public static void setPinCode(String pinCode) {
        preferences.edit().putString("pin_code", pinCode).apply();
    }
}
