/*
 * Keeps the login's settings in the app-private preferences file FILE, reached through AppSystem's
 * application context, so the lazily created single instance holds no context of its own. Each
 * string getter falls back to a default when its key is absent: getString(key) gives null and most
 * of the others give "". Each boolean getter falls back to false, or to the default passed in.
 * Each writer commits synchronously, so a read straight after a write sees the new value. getPhoto
 * and getIllUserid do not touch the preferences and read ContextDTO instead.
 */
package com.jh.common.login;

import android.content.Context;
import android.content.SharedPreferences;

import com.jh.common.app.application.AppSystem;
import com.jh.common.bean.ContextDTO;

/**
 * The login's settings, kept in SharedPreferences so that they outlive the process: the account,
 * the logged-in user (ContextDTO's text), the last user id and what the screens store beside them.
 * getSharedData(file, key) and getSharedBoolData(file, key) read another settings file.
 */
public class SharedPreferencesUtil {
    public static final String FILE = "smart_home";
    public static final String KEY_ACCOUNT = "account";
    public static final String KEY_PASSWORD = "password";
    public static final String KEY_USER_INFO = "userInfo";
    public static final String KEY_LAST_USER_ID = "lastUserId";
    public static final String KEY_THIRD_PART = "thirdPartLogin";
    public static final String KEY_LOCATION = "location";

    /**
     * Created on the first getInstance call, under the class lock, so two threads cannot each
     * build one.
     */
    private static SharedPreferencesUtil instance;

    public static synchronized SharedPreferencesUtil getInstance() {
        if (instance == null) {
            instance = new SharedPreferencesUtil();
        }
        return instance;
    }

    /**
     * Looks the file up by name on each call; MODE_PRIVATE keeps it readable only by this app's
     * user id.
     */
    private SharedPreferences preferences(String file) {
        return AppSystem.getInstance().getContext().getSharedPreferences(file, Context.MODE_PRIVATE);
    }

    /**
     * Gives null for an absent key, where getSharedData(key) gives "" for the same file and key.
     */
    public String getString(String key) {
        return getString(key, null);
    }

    public String getString(String key, String defValue) {
        return preferences(FILE).getString(key, defValue);
    }

    public void putString(String key, String value) {
        // commit() writes to disk before returning and blocks the calling thread meanwhile; its
        // boolean result is not read here or in the other writers.
        preferences(FILE).edit().putString(key, value).commit();
    }

    public void putBoolean(String key, boolean value) {
        preferences(FILE).edit().putBoolean(key, value).commit();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences(FILE).getBoolean(key, defValue);
    }

    public void putInt(String key, int value) {
        preferences(FILE).edit().putInt(key, value).commit();
    }

    /**
     * Same lookup as getString(key), but with "" in place of null.
     */
    public String getSharedData(String key) {
        return getString(key, "");
    }

    /**
     * Reads any named preferences file, not only FILE; "" when the file or the key is absent.
     */
    public String getSharedData(String file, String key) {
        return preferences(file).getString(key, "");
    }

    public boolean getSharedBoolData(String file, String key) {
        return preferences(file).getBoolean(key, false);
    }

    public void removeSharedData(String key) {
        preferences(FILE).edit().remove(key).commit();
    }

    /**
     * Clears only FILE: the account, password, location, web url and the per-map flags all go,
     * while other files are untouched.
     */
    public void clear() {
        preferences(FILE).edit().clear().commit();
    }

    public String getAccount() {
        return getString(KEY_ACCOUNT, "");
    }

    public void saveAccount(String account) {
        putString(KEY_ACCOUNT, account);
    }

    public String getPassword() {
        return getString(KEY_PASSWORD, "");
    }

    /**
     * False until something has written KEY_THIRD_PART.
     */
    public boolean isLastestLoginISThirdpart() {
        return preferences(FILE).getBoolean(KEY_THIRD_PART, false);
    }

    /** The head icon of the logged-in user. */
    public String getPhoto() {
        ContextDTO dto = ContextDTO.getInstance();
        // "" when there is no ContextDTO instance, so callers never get a null from the instance
        // check.
        return dto == null ? "" : dto.getHeadIcon();
    }

    /** The user's last location, as LocationInfo's JSON. */
    public String getLocation() {
        return getString(KEY_LOCATION, "");
    }

    public void saveLocation(String locationJson) {
        putString(KEY_LOCATION, locationJson);
    }

    public String getAuthPhone() {
        return getString("authPhone", "");
    }

    public String getAuthCode() {
        return getString("authCode", "");
    }

    public boolean getHasNotify() {
        return preferences(FILE).getBoolean("hasNotify", false);
    }

    public boolean getIsClickUpdate() {
        return preferences(FILE).getBoolean("isClickUpdate", false);
    }

    /**
     * One flag per map: mapId "7" reads key "isNotAutoShow7", and a null mapId reads
     * "isNotAutoShownull" by Java string concatenation.
     */
    public boolean getIsNotAutoShow(String mapId) {
        return preferences(FILE).getBoolean("isNotAutoShow" + mapId, false);
    }

    /** The logged-in user's id ("" while none is), whom the message connection's packets are for. */
    public String getIllUserid() {
        // Read from ContextDTO, not from the preferences file.
        return ContextDTO.getUserId();
    }

    public String getTokeMsg() {
        return getString("tokeMsg", "");
    }

    public String getSocketData() {
        return getString("socketData", "");
    }

    public String getWebUrl() {
        return getString("webUrl", "");
    }

    public void saveToWebUrl(String url) {
        putString("webUrl", url);
    }

    public String getNotifykey() {
        return getString("notifykey", "");
    }

    public void saveNotifykey(String key) {
        putString("notifykey", key);
    }

    public String getLayoutVersion() {
        return getString("layoutVersion", "");
    }

    public void saveLayoutVersion(String version) {
        putString("layoutVersion", version);
    }

    public String getZHGXAAccount() {
        return getString("zhgxAccount", "");
    }

    public void saveZHGXAccount(String account) {
        putString("zhgxAccount", account);
    }
}
