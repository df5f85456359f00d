package com.jh.intelligentcommunicate.model;

/**
 * A communication notice was stored: the open notice list reloads.
 */
public class OnCommunicateRefreshEvent {
    public int flag;

    public OnCommunicateRefreshEvent(int flag) {
        this.flag = flag;
    }
}
