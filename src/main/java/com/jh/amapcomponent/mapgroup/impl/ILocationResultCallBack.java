package com.jh.amapcomponent.mapgroup.impl;

/**
 * The outcome of GetLocationUtils.getLocation: a fix, an error, or no answer in time.
 */
public interface ILocationResultCallBack {
    void success();

    void fail();

    void timeOut();
}
