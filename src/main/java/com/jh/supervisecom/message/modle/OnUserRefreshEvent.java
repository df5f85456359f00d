package com.jh.supervisecom.message.modle;

/**
 * Tells the supervision notice lists that notices arrived.
 */
public class OnUserRefreshEvent {
    public int flag;

    public OnUserRefreshEvent(int flag) {
        this.flag = flag;
    }
}
