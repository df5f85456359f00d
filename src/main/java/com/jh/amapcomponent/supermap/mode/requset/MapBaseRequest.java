package com.jh.amapcomponent.supermap.mode.requset;

import com.jh.common.app.application.AppSystem;
import com.jh.common.login.ILoginService;

import java.io.Serializable;

/**
 * The app and the user that a map request is made for.
 */
public class MapBaseRequest implements Serializable {
    private String AppId;
    private String UserId;

    public String getAppId() {
        return AppId;
    }

    public void setAppId(String appId) {
        AppId = appId;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    /**
     * The app id of this app and the last logged-in user.
     */
    public void setDefeatData() {
        AppId = AppSystem.getInstance().getAppId();
        UserId = ILoginService.getIntance().getLastUserId();
    }
}
