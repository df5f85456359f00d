package com.jh.ordermeal.message.modle;

/**
 * Tells the notice lists that notices of a channel (1 restaurant, 2 pharmacy) arrived.
 */
public class OnUserRefreshEvent {
    public int flag;

    public OnUserRefreshEvent(int flag) {
        this.flag = flag;
    }
}
