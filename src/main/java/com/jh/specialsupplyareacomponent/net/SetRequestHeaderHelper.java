/*
 * Builds request settings whose headers carry a JH-Token and the app id, and, in the no-argument
 * form, a JH-Version. getJHRequestSetting() reads the token from stored token data, while
 * getJHRequestSetting(String) uses the token passed in. Both forms send an empty token when no
 * user is logged in, and both set throw401 on the settings.
 */
package com.jh.specialsupplyareacomponent.net;

import com.jh.common.login.ILoginService;
import com.jh.common.login.SharedPreferencesUtil;
import com.jh.jhtool.netwok.JHRequestSettingParam;
import com.jh.publicintelligentsupersion.utils.SharedPreferencesUtils;
import com.jh.system.application.AppSystem;

import java.text.SimpleDateFormat;
import java.util.HashMap;

public class SetRequestHeaderHelper {
    private static HashMap<String, String> getAddHttpHeader() {
        HashMap<String, String> httpHeaderMap = new HashMap<String, String>();
        String token = "";
        if (ILoginService.getIntance().isUserLogin()) {
            try {
                String tokenAll = SharedPreferencesUtil.getInstance().getTokeMsg();
                // The stored token data is split on "@@" and its fourth part is used. For
                // "a@@b@@c@@d" that is "d"; with fewer than four parts, or no data, an exception
                // is caught and the token stays empty.
                token = tokenAll.split("@@")[3];
            } catch (Exception e) {
                // missing or malformed token data: send an empty token
            }

        }
        httpHeaderMap.put("JH-Token", token);
        httpHeaderMap.put("JH-AppId", AppSystem.getInstance().getAppId());
        // When the gray-scale flag is set, the version header is "Agray" followed by the current
        // month and day as four digits. Otherwise the header is sent empty rather than left out.
        if (SharedPreferencesUtils.init(AppSystem.getInstance().getContext()).getBoolean("isopen_grayscaletest")) {
            String version = getTimeStamp();
            httpHeaderMap.put("JH-Version", version);
        } else {
            httpHeaderMap.put("JH-Version", "");
        }
        return httpHeaderMap;
    }

    public static JHRequestSettingParam getJHRequestSetting() {
        JHRequestSettingParam jhRequestSettingParam = new JHRequestSettingParam();
        jhRequestSettingParam.setHeaderMap(getAddHttpHeader());
        jhRequestSettingParam.setThrow401(true);
        return jhRequestSettingParam;
    }

    /**
     * Unlike the no-argument form, this one adds no JH-Version header and does not read the stored
     * token data.
     */
    public static JHRequestSettingParam getJHRequestSetting(String token) {
        JHRequestSettingParam jhRequestSettingParam = new JHRequestSettingParam();
        jhRequestSettingParam.setHeaderMap(getAddHttpHeader(token));
        jhRequestSettingParam.setThrow401(true);
        return jhRequestSettingParam;
    }

    private static HashMap<String, String> getAddHttpHeader(String token) {
        HashMap<String, String> httpHeaderMap = new HashMap<String, String>();
        if (ILoginService.getIntance().isUserLogin()) {
            httpHeaderMap.put("JH-Token", token);
        } else {
            httpHeaderMap.put("JH-Token", "");
        }
        httpHeaderMap.put("JH-AppId", AppSystem.getInstance().getAppId());
        return httpHeaderMap;
    }

    private static String getTimeStamp() {

        SimpleDateFormat sdf = new SimpleDateFormat("MMdd");
        String time = sdf.format(System.currentTimeMillis());
        return "Agray" + time;
    }
}
