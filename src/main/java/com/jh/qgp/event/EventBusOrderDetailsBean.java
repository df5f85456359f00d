package com.jh.qgp.event;

/**
 * Tells the order detail screens that an order changed and is to be loaded again.
 */
public class EventBusOrderDetailsBean {
    private String orderId;

    public EventBusOrderDetailsBean(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderId() {
        return orderId;
    }
}
