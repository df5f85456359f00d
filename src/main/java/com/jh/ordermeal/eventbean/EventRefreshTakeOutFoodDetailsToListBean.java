package com.jh.ordermeal.eventbean;

/**
 * Tells the take-out lists that the detail screen moved an order from one state to another.
 */
public class EventRefreshTakeOutFoodDetailsToListBean {
    private String fromAllState;
    private String toState;

    public String getFromAllState() {
        return fromAllState;
    }

    public void setFromAllState(String fromAllState) {
        this.fromAllState = fromAllState;
    }

    public String getToState() {
        return toState;
    }

    public void setToState(String toState) {
        this.toState = toState;
    }
}
