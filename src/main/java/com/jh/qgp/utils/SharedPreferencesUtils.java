/*
 * Wraps SharedPreferences for list filter values and a few display flags. getInstance lazily
 * creates one shared instance bound to the application context, but the constructor is public, so
 * other instances can be bound to whatever context is passed in. Most accessors use the
 * "choose_condition" file with a fixed key and default. The two second-kill setters write to
 * "secondkillSetting", and saveStringValue and getStringValue accept any file name. Every setter
 * uses commit, which writes synchronously; its boolean result is ignored.
 */
package com.jh.qgp.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

public class SharedPreferencesUtils {

    /**
     * The context is used to open the preference file on every call.
     */
    private Context mContext;
    private static SharedPreferencesUtils sharedPreferencesUtils;

    public SharedPreferencesUtils(Context context) {
        this.mContext = context;
    }

    public static SharedPreferencesUtils getInstance(Context context) {
        if (sharedPreferencesUtils == null) {
            sharedPreferencesUtils = new SharedPreferencesUtils(context.getApplicationContext());
        }
        return sharedPreferencesUtils;
    }

    /**
     * Shared by every fixed-key accessor, so all their keys live in one file.
     */
    private static String PREFS_NAME = "choose_condition";

    public boolean getOnlyInStock() {
        SharedPreferences settings = mContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // Returns false when the flag has never been set.
        return settings.getBoolean("OnlyInStock", false);
    }

    public void setOnlyInStock(boolean onlyInStock) {
        SharedPreferences settings = mContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        Editor editor = settings.edit();
        editor.putBoolean("OnlyInStock", onlyInStock);
        editor.commit();
    }

    //保存最低价格
    public String getMinPrice() {
        SharedPreferences settings = mContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // Returns "" when no minimum price has been stored; the same applies to MaxPrice below.
        return settings.getString("MinPrice", "");
    }

    public void setMinPrice(String minPrice) {
        SharedPreferences settings = mContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        Editor editor = settings.edit();
        editor.putString("MinPrice", minPrice);
        editor.commit();
    }

    //保存最高价格
    public String getMaxPrice() {
        SharedPreferences settings = mContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return settings.getString("MaxPrice", "");
    }

    public void setMaxPrice(String maxPrice) {
        SharedPreferences settings = mContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        Editor editor = settings.edit();
        editor.putString("MaxPrice", maxPrice);
        editor.commit();
    }

    //保存应用名称
    public String getAppName() {
        SharedPreferences settings = mContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // Returns "全部" when no app name has been stored.
        return settings.getString("AppName", "全部");
    }

    public void setAppName(String appName) {
        SharedPreferences settings = mContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        Editor editor = settings.edit();
        editor.putString("AppName", appName);
        editor.commit();
    }

    //保存YJB商品抵扣标题
    public void setYJBDiscountTitle(String title){
        SharedPreferences settings = mContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        Editor editor = settings.edit();
        editor.putString("DiscountTitle", title);
        editor.commit();
    }

    /**
     * Returns "" when no title has been stored.
     */
    public String GetYJBDiscountTitle(){
        SharedPreferences settings = mContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return settings.getString("DiscountTitle", "");
    }

    //保存商品弹窗标志
    public void setOneYuanToBugPopupTag(String goodsID, boolean hasPopup){
        SharedPreferences settings = mContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        Editor editor = settings.edit();
        // The goods id itself is the key, kept in "choose_condition" beside the fixed keys such as
        // "RemindState".
        editor.putBoolean(goodsID, hasPopup);
        editor.commit();
    }

    public boolean GetOneYuanToBugPopupTag(String goodsID){
        SharedPreferences settings = mContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // Returns false for any goods id never marked.
        return settings.getBoolean(goodsID, false);
    }

    //保存应用名称列表及位置
    public String getAppNameList() {
        SharedPreferences settings = mContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // The list is stored as one string, and its format is left to the caller.
        return settings.getString("AppNameList", "");
    }

    public void setAppNameList(String appNameList) {
        SharedPreferences settings = mContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);

        Editor editor = settings.edit();
        editor.putString("AppNameList", appNameList);
        editor.commit();
    }

    public int getAppNamePosition() {
        SharedPreferences settings = mContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // Returns 0 when no position has been stored.
        return settings.getInt("AppNamePosition", 0);
    }

    public void setAppNamePosition(int position) {
        SharedPreferences settings = mContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        Editor editor = settings.edit();
        editor.putInt("AppNamePosition", position);
        editor.commit();
    }

    //记录提醒信息
    public boolean getRemindState() {
        SharedPreferences settings = mContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // Returns false until setRemindState has stored a value.
        return settings.getBoolean("RemindState", false);
    }

    public void setRemindState(boolean remindState) {
        SharedPreferences settings = mContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        Editor editor = settings.edit();
        editor.putBoolean("RemindState", remindState);
        editor.commit();
    }

    public void setSecondKillSettingExtraTitle(String value) {
        // Writes to the "secondkillSetting" file, not "choose_condition"; setSecondKillSettingPic
        // does the same.
        SharedPreferences setting = mContext.getSharedPreferences("secondkillSetting", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = setting.edit();
        editor.putString("extra_title", value);
        editor.commit();
    }


    public void setSecondKillSettingPic(String value) {
        SharedPreferences setting = mContext.getSharedPreferences("secondkillSetting", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = setting.edit();
        editor.putString("secondkill_picPath", value);
        editor.commit();
    }

    /**
     * Takes the file and key from the caller, so the same key name can exist in several files.
     */
    public void saveStringValue(String fileName, String keyName, String keyValue) {
        SharedPreferences settings = mContext.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        Editor editor = settings.edit();
        editor.putString(keyName, keyValue);
        editor.commit();
    }

    public String getStringValue(String fileName, String keyName) {
        SharedPreferences settings = mContext.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        // Returns "" for a missing key, so a stored empty string and an absent key cannot be told
        // apart.
        return settings.getString(keyName, "");
    }

}
