package com.jh.qgp.event;

/**
 * Tells the settlement screens that an order was paid.
 */
public class EventBusSettleAccountBean {
    private String orderId;

    public EventBusSettleAccountBean(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderId() {
        return orderId;
    }
}
