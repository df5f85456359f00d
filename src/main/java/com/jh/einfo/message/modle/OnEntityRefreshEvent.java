/*
 * Event carrying an int type set once at construction, read through getType.
 */
package com.jh.einfo.message.modle;

/**
 * 门店信息需要刷新，type 表示来源
 */
public class OnEntityRefreshEvent {
    private int type;

    public OnEntityRefreshEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
