package com.jh.live.auth.callbacks;

public interface ICheckLiveAuthCallback {
    void onCheckLiveAuth(int arg0);
}
