/*
 * OperateType is a plain int with no check, so a value other than 1 or -1, or an unset 0, is
 * stored as is. All four fields are set-only.
 */
package com.jh.live.tasks.dtos.requests;

/**
 * Who praises which store: OperateType 1 praises, -1 takes the praise back.
 */
public class ReqStorePraiseSubDto {
    private String AppId;
    private int OperateType;
    private String StoreId;
    private String UserId;

    public void setAppId(String appId) {
        AppId = appId;
    }

    public void setOperateType(int operateType) {
        OperateType = operateType;
    }

    public void setStoreId(String storeId) {
        StoreId = storeId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }
}
