package com.jh.liveinterface.businterface;

/**
 * The result of setting a player's picture quality.
 */
public interface IPlayQPResultCallBack {
    void setQPFail(String msg);

    void setQPSuccess();
}
