package com.jh.templateinterface.event;

/**
 * Asks the lists of the home page to refresh (type 1) or to load more (type 2).
 */
public class RefreshListViewEvent extends BaseEvent {
    private int refreshType;

    public RefreshListViewEvent(String msg, int tag) {
        super(msg, tag);
    }

    public int getRefreshType() {
        return refreshType;
    }

    public void setRefreshType(int refreshType) {
        this.refreshType = refreshType;
    }
}
