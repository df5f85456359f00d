/*
 * Builds the request settings for network calls: each public getter wraps a fresh header map in a
 * JHRequestSettingParam with setThrow401 enabled. The headers carry a token, the app id and a
 * version tag that is filled only when the grayscale-test preference is on, and is otherwise an
 * empty string.
 */
package com.jh.nearbygoodscomponent.utils;

import com.jh.common.login.SharedPreferencesUtil;
import com.jh.jhtool.netwok.JHRequestSettingParam;
import com.jh.publicintelligentsupersion.utils.SharedPreferencesUtils;
import com.jh.system.application.AppSystem;

import java.text.SimpleDateFormat;
import java.util.HashMap;

public class SetRequestHeaderHelper {

    private static HashMap<String, String> getAddHttpHeader() {
        HashMap<String, String> map = new HashMap<String, String>();

        String token = "";
        try {
            // The token is the fourth "@@"-separated field of the stored token message; any
            // failure, such as too few fields, leaves the empty string, so the header is still
            // sent.
            token = SharedPreferencesUtil.getInstance().getTokeMsg().split("@@")[3];
        } catch (Exception e){
            // empty code
        }
        map.put("JH-Token", token);
        map.put("JH-AppId",AppSystem.getInstance().getAppId());
        if (SharedPreferencesUtils.init(AppSystem.getInstance().getContext()).getBoolean("isopen_grayscaletest")) {
            map.put("JH-Version",getTimeStamp());
        }else {
            map.put("JH-Version","");
        }
        return map;
    }

    public static JHRequestSettingParam getJHRequestSetting() {
        JHRequestSettingParam param = new JHRequestSettingParam();
        param.setHeaderMap(getAddHttpHeader());
        param.setThrow401(true);
        return param;
    }

    /**
     * Same as the no-argument form, but uses the given token as passed instead of reading it from
     * stored preferences.
     */
    public static JHRequestSettingParam getJHRequestSetting(String token) {
        JHRequestSettingParam param = new JHRequestSettingParam();
        param.setHeaderMap(getAddHttpHeader(token));
        param.setThrow401(true);
        return param;
    }

    private static HashMap<String, String> getAddHttpHeader(String token) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("JH-Token", token);
        map.put("JH-AppId",AppSystem.getInstance().getAppId());
        if (SharedPreferencesUtils.init(AppSystem.getInstance().getContext()).getBoolean("isopen_grayscaletest")) {
            map.put("JH-Version",getTimeStamp());
        }else {
            map.put("JH-Version","");
        }
        return map;
    }
    private static String getTimeStamp(){
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMdd");
        // Formats the current month and day, e.g. March 5 gives "0305", so the tag becomes
        // "Agray0305" and changes each day.
        String str = simpleDateFormat.format(System.currentTimeMillis());
        return "Agray"+str;
    }
}
