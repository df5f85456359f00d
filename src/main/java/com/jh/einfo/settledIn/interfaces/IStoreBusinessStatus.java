/*
 * Callbacks for a store's business status. Loading yields a state and an expiry day, and
 * submitting yields the resulting status. Both failures flag whether the token needs refreshing.
 */
package com.jh.einfo.settledIn.interfaces;

/**
 * 门店经营状态：当前状态与提交结果
 */
public interface IStoreBusinessStatus {
    void onStatusInfoSuccess(int state, String expireDay);

    void onStatusInfoFail(String message, boolean needRefreshToken);

    void onSubmitResultSuccess(int resultStoreStatus, String message);

    void onSubmitResultFail(String message, boolean needRefreshToken);
}
