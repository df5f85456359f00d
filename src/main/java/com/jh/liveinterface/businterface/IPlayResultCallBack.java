package com.jh.liveinterface.businterface;

/**
 * A player's result: the stream plays, or it failed with a reason.
 */
public interface IPlayResultCallBack {
    void playSuccess();

    void playFail(String reason);
}
