/*
 * Holds six strings (account, user id, app id, shop id, store id and a state) that callers set one
 * at a time; there are no getters, so the private fields can be read only inside the class or by
 * reflection.
 */
package com.jh.live.tasks.dtos.requests;

public class ReqUpdateCollectState {
    private String Account;

    public void setAccount(String v) {
        this.Account = v;
    }
    private String UserId;

    public void setUserId(String v) {
        this.UserId = v;
    }
    private String AppId;

    public void setAppId(String v) {
        this.AppId = v;
    }
    private String ShopId;

    public void setShopId(String v) {
        this.ShopId = v;
    }
    private String State;

    public void setState(String v) {
        this.State = v;
    }
    private String StoreId;

    public void setStoreId(String v) {
        this.StoreId = v;
    }
}
