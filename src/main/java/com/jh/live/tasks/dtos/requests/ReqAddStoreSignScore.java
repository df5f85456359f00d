package com.jh.live.tasks.dtos.requests;

/**
 * A user's daily sign at a store (also the question for the store's sign state).
 */
public class ReqAddStoreSignScore {
    private String AppId;
    private String UserId;
    private String StoreId;
    private String NickName;
    private String GainAccount;

    public void setAppId(String appId) {
        AppId = appId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public void setStoreId(String storeId) {
        StoreId = storeId;
    }

    public void setNickName(String nickName) {
        NickName = nickName;
    }

    public void setGainAccount(String gainAccount) {
        GainAccount = gainAccount;
    }
}
