package com.jh.amapcomponent.supermap.utils;

import com.jh.jhtool.utils.AppCommonParamUtils;

/**
 * The map requests' common parameters.
 */
public class ParamUtils {

    public static String getOrgId() {
        return AppCommonParamUtils.getOrgId();
    }
}
