/*
 * Holds an amount as a double and a count as an int, both zero until set, with plain getters and
 * setters.
 */
package com.jh.workbench.bean;

/** A shop's order totals. */
public class ShopSalesQuotaInfoBean {
    private double totalAmount;
    private int totalCount;

    public double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
