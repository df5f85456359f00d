package com.jh.waiterorder.bean.response;

/**
 * The surcharge of the shop: type 0 a fee for each diner, 1 a fixed fee.
 */
public class SurchargeBean {
    private String title;
    private int type;
    private double fees;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public double getFees() {
        return fees;
    }

    public void setFees(double fees) {
        this.fees = fees;
    }
}
