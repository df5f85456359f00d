package com.jh.integralinterface.callback;

public interface IsAddIntegralCallBack {
    /**
     * @param isSuccess whether the points were added
     */
    void isSuccess(boolean isSuccess);
}
