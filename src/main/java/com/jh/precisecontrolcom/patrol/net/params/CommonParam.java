/*
 * Holds the four identity fields a patrol request carries. Each setter only stores its value, and
 * ParamBeanUtils fills all four from ParamUtils' current app, user, organisation and client type.
 */
package com.jh.precisecontrolcom.patrol.net.params;

import java.io.Serializable;

/**
 * The fields every patrol request carries.
 */
public class CommonParam implements Serializable {
    private String AppId;
    private String UserId;
    private String OrgId;
    private String ClientType;

    public void setAppId(String appId) {
        AppId = appId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public void setOrgId(String orgId) {
        OrgId = orgId;
    }

    public void setClientType(String clientType) {
        ClientType = clientType;
    }
}
