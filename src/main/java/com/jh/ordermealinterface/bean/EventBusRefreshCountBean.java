package com.jh.ordermealinterface.bean;

/**
 * Posted when the dishes shown for a store should be loaded again (refresh true).
 */
public class EventBusRefreshCountBean {
    private boolean refresh;

    public EventBusRefreshCountBean(boolean refresh) {
        this.refresh = refresh;
    }

    public boolean isRefresh() {
        return refresh;
    }
}
