/*
 * Static accessors that read the current user id, app id and org id from shared context singletons
 * for request building, plus a fixed client type code returned as a constant.
 */
package com.jh.device.net.param;

import com.jh.common.app.application.AppSystem;
import com.jh.common.bean.ContextDTO;
import com.jh.jhtool.utils.AppCommonParamUtils;

public class ParamUtils {

    public static String getUserId() {
        return ContextDTO.getCurrentUserId();
    }

    public static String getAppId() {
        AppSystem appSystem = AppSystem.getInstance();
        return appSystem.getAppId();
    }

    public static String getOrgId() {
        return AppCommonParamUtils.getOrgId();
    }

    public static String getClientType() {
        return "1";
    }
}
