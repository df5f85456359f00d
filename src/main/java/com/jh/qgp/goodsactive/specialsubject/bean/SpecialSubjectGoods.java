/*
 * Carries one product of a subject activity for the goods grid in SubjectActiveListFragment, which
 * parses a list of these from the server reply. Price and marketPrice are strings, while
 * discountPrice is a double.
 */
package com.jh.qgp.goodsactive.specialsubject.bean;

import java.io.Serializable;

/**
 * A product of a special-subject activity; a discount price of -1 means no discount.
 */
public class SpecialSubjectGoods implements Serializable {
    private String id;
    private String name;
    private String pic;
    private String appId;
    private String price;
    private String marketPrice;
    /**
     * Starts at -1; SubjectActiveListFragment shows it in place of price only when it differs from
     * -1.
     */
    private double discountPrice = -1;
    private String[] tags;
    /**
     * When false, the fragment's grid marks the item as sold out.
     */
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

    public String getAppId() {
        return appId;
    }

    public String getPrice() {
        return price;
    }

    public String getMarketPrice() {
        return marketPrice;
    }

    public double getDiscountPrice() {
        return discountPrice;
    }

    public String[] getTags() {
        return tags;
    }

    public boolean isHasStock() {
        return hasStock;
    }
}
