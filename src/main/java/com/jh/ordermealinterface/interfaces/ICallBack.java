package com.jh.ordermealinterface.interfaces;

public interface ICallBack {
    void success(Object objectBean);

    /**
     * @param errCode the error message
     * @param cantClick whether the failure came from the network
     */
    void fail(String errCode, boolean cantClick);
}
