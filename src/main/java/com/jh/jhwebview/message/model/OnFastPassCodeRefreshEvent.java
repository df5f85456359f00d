package com.jh.jhwebview.message.model;

/**
 * Tells the open notice list to reload; flag 2: a form notice was stored.
 */
public class OnFastPassCodeRefreshEvent {
    public int flag;

    public OnFastPassCodeRefreshEvent(int flag) {
        this.flag = flag;
    }
}
