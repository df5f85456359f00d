package com.jh.live.auth.callbacks;

/**
 * Told the result of a live auth check (LiveAuthUtils.AUTH_*).
 */
public interface ICheckLiveAuthCallback {
    void onCheckLiveAuth(int checkResult);
}
