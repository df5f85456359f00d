package com.jh.live.auth.callbacks;

public interface IRefreshAuthCallback {
    void refreshFailedByNoLogin();
    void refreshFailed(String arg0, boolean arg1);
    void getLiveAuth();
    void getUserGroups();
    void getLiveId();
    void getStoreId();
}
