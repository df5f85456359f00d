/*
 * A read-only holder of one shop. Every field is a String, including score, sales, price, time and
 * distance, and the row adapter puts them into format strings unchanged.
 */
package com.jh.takeoutmallcomponent.bean;

/**
 * A take-out shop of the list, with the page that orders from it.
 */
public class TakeOutMallShopItemBean {
    private String id;
    private String name;
    private String logo;
    private String score;
    private String monthSales;
    private String deliveryTime;
    private String distance;
    private String startPrice;
    /**
     * Not read by the row adapter; it is exposed only through getLink.
     */
    private String link;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }

    public String getScore() {
        return score;
    }

    public String getMonthSales() {
        return monthSales;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public String getDistance() {
        return distance;
    }

    public String getStartPrice() {
        return startPrice;
    }

    public String getLink() {
        return link;
    }
}
