/*
 * Request type of GetBusStoreNewListTask and GetBusStoreRelatListTask. It carries app, user id,
 * name and account as strings, plus an int Type that stays 0 if unset.
 */
package com.jh.live.tasks.dtos.requests;

public class ReqStoreListDto {
    private String AppId;

    public void setAppId(String v) {
        this.AppId = v;
    }
    private String UserId;

    public void setUserId(String v) {
        this.UserId = v;
    }
    private String UserName;

    public void setUserName(String v) {
        this.UserName = v;
    }
    private int Type;

    public void setType(int v) {
        this.Type = v;
    }
    private String UserAccount;

    public void setUserAccount(String v) {
        this.UserAccount = v;
    }
}
