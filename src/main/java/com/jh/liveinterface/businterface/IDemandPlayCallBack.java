package com.jh.liveinterface.businterface;

/**
 * A player's results when playing on demand.
 */
public interface IDemandPlayCallBack extends IPlayResultCallBack {
    void playCompletion();

    /**
     * The stream stalls.
     */
    void playCarlton();

    /**
     * A snapshot asked for through {@link ILiveView#getSnapshot(String)} has been written.
     */
    void screenCompletion();
}
