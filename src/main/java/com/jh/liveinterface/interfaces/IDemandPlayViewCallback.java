/*
 * Adds three on-demand playback events to the live player view callback.
 */
package com.jh.liveinterface.interfaces;

public interface IDemandPlayViewCallback extends ILivePlayerViewNewCallback {
    void screenCompletion();
    void playCompletion();
    void playCarlton();
}
