/*
 * Keeps web view state in a private SharedPreferences file through one lazily created shared
 * instance. It stores a page-invalid flag, a mall info string, and the last location as JSON
 * together with the time it was saved. Every write uses commit, which writes synchronously on the
 * calling thread.
 */
package com.jh.jhwebview.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.jh.common.app.application.AppSystem;
import com.jh.jhwebview.location.LocationForWebDTO;
import com.jh.util.GsonUtil;

public class WebviewSharepreferencesUtil {
    private static final String LOCATION_INFO = "locationinfo";
    private static final String LOCATION_INFO_LASTTIME = "locationinfolasttime";
    private final String FILENAME = "jhwebviewSharedPreferences";
    private final String PAGEINVALID = "pageInvilid";
    private final String MALLINFO = "mallInfo";
    SharedPreferences sp;
    private static WebviewSharepreferencesUtil webviewSharepreferencesUtil;
    private static Object object = new Object();

    public static boolean refreshRiskdata = false;

    private WebviewSharepreferencesUtil(Context context) {
        sp = context.getSharedPreferences(FILENAME, Context.MODE_PRIVATE);
    }

    /**
     * Synchronizing on object makes concurrent first calls create only one instance. That instance
     * is bound to the context returned by AppSystem.
     */
    public static WebviewSharepreferencesUtil getInstace() {
        synchronized (object) {
            if (webviewSharepreferencesUtil == null) {
                webviewSharepreferencesUtil = new WebviewSharepreferencesUtil(AppSystem.getInstance().getContext());
            }
            return webviewSharepreferencesUtil;
        }
    }

    /**
     * This method only ever stores true. No method here clears the flag.
     */
    public void setPageInvalid() {
        sp.edit().putBoolean(PAGEINVALID, true).commit();
    }

    public boolean getPageInvalid() {
        return sp.getBoolean(PAGEINVALID, false);
    }

    public void setMallInfo(String mallInfo) {
        sp.edit().putString(MALLINFO, mallInfo).commit();
    }

    public String getMallInfo() {
        // Returns an empty string when no mall info has been saved.
        return sp.getString(MALLINFO, "");
    }

    /**
     * The JSON and its timestamp go through one editor and one commit. The saved time therefore
     * always belongs to the stored location.
     */
    public void saveLocationInfo(LocationForWebDTO locationForWebDTO){
        SharedPreferences.Editor edit = sp.edit();
        edit.putString(LOCATION_INFO,GsonUtil.format(locationForWebDTO));
        edit.putLong(LOCATION_INFO_LASTTIME,System.currentTimeMillis());
        edit.commit();
    }


    /**
     * Returns null when nothing was saved or the stored string is empty. Otherwise it returns
     * whatever GsonUtil.parseMessage yields for the stored JSON.
     */
    public LocationForWebDTO getLastLocationInfo(){
        LocationForWebDTO locationForWebDTO = null;

        String info = sp.getString(LOCATION_INFO, null);

        if (!TextUtils.isEmpty(info)) {

            locationForWebDTO = GsonUtil.parseMessage(info, LocationForWebDTO.class);
        }
        return locationForWebDTO;
    }

    public long getLocationInfoLastTime(){
        // A result of 0 means no location has been saved yet.
        return sp.getLong(LOCATION_INFO_LASTTIME,0L);
    }


}
