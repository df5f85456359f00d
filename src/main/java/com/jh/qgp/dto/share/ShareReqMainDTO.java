package com.jh.qgp.dto.share;

/**
 * What is shared: the business object, its name and kind, and the app.
 */
public class ShareReqMainDTO {
    private String BizId;
    private String BizName;
    private int ShareType;
    private String AppId;

    public void setBizId(String bizId) {
        BizId = bizId;
    }

    public void setBizName(String bizName) {
        BizName = bizName;
    }

    public void setShareType(int shareType) {
        ShareType = shareType;
    }

    public void setAppId(String appId) {
        AppId = appId;
    }
}
