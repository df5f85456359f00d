package com.jh.ordermeal.eventbean;

import java.util.List;

/**
 * The count of take-out orders in each state tab; force makes the tabs take it after the first.
 */
public class EventRefreshTakeOutFoodStateBean {
    private boolean force;
    private List<Integer> mList;

    public boolean isForce() {
        return force;
    }

    public void setForce(boolean force) {
        this.force = force;
    }

    public List<Integer> getmList() {
        return mList;
    }

    public void setmList(List<Integer> mList) {
        this.mList = mList;
    }
}
