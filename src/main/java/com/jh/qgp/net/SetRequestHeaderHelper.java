package com.jh.qgp.net;

import com.jh.jhtool.netwok.JHRequestSettingParam;
import com.jh.qgp.network.helper.SmartNetHeaderHelper;

/**
 * The settings of a request to the qgp services: the common headers with the token, and a 401
 * reported to the caller (the task's code) so that it can refresh the token.
 */
public class SetRequestHeaderHelper {

    public static JHRequestSettingParam getJHRequestSetting() {
        return getJHRequestSetting(RefreshTokenHelper.getToken());
    }

    public static JHRequestSettingParam getJHRequestSetting(String token) {
        JHRequestSettingParam param = new JHRequestSettingParam();
        param.setHeaderMap(SmartNetHeaderHelper.getHeader(null, token));
        param.setThrow401(true);
        return param;
    }
}
