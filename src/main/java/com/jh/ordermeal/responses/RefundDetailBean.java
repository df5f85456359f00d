/*
 * Holds one refund record keyed by an order item id: a real amount, a wallet amount, and a refund
 * time and refund type kept as strings. The setters store values without any checks.
 */
package com.jh.ordermeal.responses;

public class RefundDetailBean {
    private String orderItemId;
    /**
     * Primitive double, unlike the Double fields of OrderCloseAccountResponseBean.DataBean. An
     * unset amount therefore reads as 0.0 and can never be null.
     */
    private double realAmount;
    private double walletAmount;
    /**
     * Kept as strings with no parsing, so any format is stored as given and an unset value reads
     * as null.
     */
    private String refundTime;
    private String refundType;

    public String getOrderItemId() {
        return orderItemId;
    }

    public void setOrderItemId(String orderItemId) {
        this.orderItemId = orderItemId;
    }

    public double getRealAmount() {
        return realAmount;
    }

    public void setRealAmount(double realAmount) {
        this.realAmount = realAmount;
    }

    public double getWalletAmount() {
        return walletAmount;
    }

    public void setWalletAmount(double walletAmount) {
        this.walletAmount = walletAmount;
    }

    public String getRefundTime() {
        return refundTime;
    }

    public void setRefundTime(String refundTime) {
        this.refundTime = refundTime;
    }

    public String getRefundType() {
        return refundType;
    }

    public void setRefundType(String refundType) {
        this.refundType = refundType;
    }
}
