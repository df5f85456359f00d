package com.jh.device.net.param;

/**
 * The parameters every request carries: the app, the user, the organisation and the client type.
 */
public class CommonParam {
    private String AppId;
    private String UserId;
    private String OrgId;
    private String ClientType;

    /** The current app, user and organisation. */
    public static CommonParam getCommonParam() {
        CommonParam param = new CommonParam();
        param.AppId = ParamUtils.getAppId();
        param.UserId = ParamUtils.getUserId();
        param.OrgId = ParamUtils.getOrgId();
        param.ClientType = ParamUtils.getClientType();
        return param;
    }
}
