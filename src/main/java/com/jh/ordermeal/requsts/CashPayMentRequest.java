package com.jh.ordermeal.requsts;

/** A cash payment of an order: what the customer handed over and the change given back. */
public class CashPayMentRequest {
    private String orderId;
    private double realPayment;
    private double changeAmount;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setRealPayment(double realPayment) {
        this.realPayment = realPayment;
    }

    public void setChangeAmount(double changeAmount) {
        this.changeAmount = changeAmount;
    }
}
