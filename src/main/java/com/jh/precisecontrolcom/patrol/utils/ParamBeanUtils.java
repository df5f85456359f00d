package com.jh.precisecontrolcom.patrol.utils;

import com.jh.precisecontrolcom.patrol.net.params.CommonParam;
import com.jh.precisecontrolcom.selfexamination.net.params.ParamUtils;

/**
 * Fills a request's common fields with the current app, user and organisation.
 */
public class ParamBeanUtils<T extends CommonParam> {

    public void setParamValue(T param) {
        param.setAppId(ParamUtils.getAppId());
        param.setUserId(ParamUtils.getUserId());
        param.setOrgId(ParamUtils.getOrgId());
        param.setClientType(ParamUtils.getClientType());
    }
}
