/*
 * Gathers common request values from shared app components: the current user id, the app id, the
 * organisation id, and a client type that is always "1". The class keeps no state.
 */
package com.jh.live.utils;

import com.jh.common.app.application.AppSystem;
import com.jh.common.bean.ContextDTO;
import com.jh.jhtool.utils.AppCommonParamUtils;

/**
 * 用于获取参数
 */

public class ParamUtils {
    public static String getUserId() {
        return ContextDTO.getCurrentUserId();
    }

    public static String getAppId() {
        return AppSystem.getInstance().getAppId();
    }

    public static String getOrgId() {
        return AppCommonParamUtils.getOrgId();
    }

    public static String getClientType() {
        return "1";
    }
}
