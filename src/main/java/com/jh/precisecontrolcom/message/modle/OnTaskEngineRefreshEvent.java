package com.jh.precisecontrolcom.message.modle;

/** Tells the open task engine lists that notices were stored; flag 2: reload. */
public class OnTaskEngineRefreshEvent {
    public int flag;

    public OnTaskEngineRefreshEvent(int flag) {
        this.flag = flag;
    }
}
