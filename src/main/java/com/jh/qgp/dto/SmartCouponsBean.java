/*
 * Holds one coupon's id, shop, amount, terms, deadline and whether it is received.
 */
package com.jh.qgp.dto;

/**
 * A coupon offered with a product.
 */
public class SmartCouponsBean {
    /**
     * Has no getter, so nothing here reads the name back.
     */
    private String name;
    private String id;
    private String shopId;
    private String cash;
    private String direction;
    private String deadline;
    private boolean isReceive;

    public String getId() {
        return id;
    }

    public String getShopId() {
        return shopId;
    }

    public String getCash() {
        return cash;
    }

    public String getDirection() {
        return direction;
    }

    public String getDeadline() {
        return deadline;
    }

    public boolean getIsReceive() {
        return isReceive;
    }

    /**
     * The only setter, so a shown coupon can be marked received without a new answer.
     */
    public void setIsReceive(boolean isReceive) {
        this.isReceive = isReceive;
    }
}
