/*
 * Exposes one recommended product through getters only; prices are doubles, and the stock flag and
 * sales volume come with them.
 */
package com.jh.qgp.goodsactive.dto;

/**
 * A recommended product; a discount price of -1 means no discount.
 */
public class SmartRecommendGoodsBean {
    private String id;
    private String name;
    private String pic;
    private double price;
    /**
     * Starts at -1, so an object whose discount is never set reads as having no discount.
     */
    private double discountPrice = -1;
    private double marketPrice;
    private int salesvolume;
    private boolean hasStock;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPic() {
        return pic;
    }

    public double getPrice() {
        return price;
    }

    public double getDiscountPrice() {
        return discountPrice;
    }

    public double getMarketPrice() {
        return marketPrice;
    }

    public int getSalesvolume() {
        return salesvolume;
    }

    public boolean getHasStock() {
        return hasStock;
    }
}
