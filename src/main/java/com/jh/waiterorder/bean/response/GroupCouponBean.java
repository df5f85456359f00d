/*
 * Holds one group-buy coupon: its id, name, price, three limit fields, the chosen count and the
 * SKU ids it covers. All are kept through plain accessors without validation.
 */
package com.jh.waiterorder.bean.response;

import java.util.List;

/**
 * A group-buy coupon of the order, with the count chosen.
 */
public class GroupCouponBean {
    private String id;
    private String name;
    private double price;
    /**
     * limitCount, limitType and limitCondition are stored as given. This class neither interprets
     * the type nor checks count against limitCount, so that rule must live in the code that
     * changes count.
     */
    private int limitCount;
    private int limitType;
    private String limitCondition;
    private int count;
    /**
     * The SKU id list is kept by reference and stays null until set.
     */
    private List<String> productSkuIds;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getLimitCount() {
        return limitCount;
    }

    public void setLimitCount(int limitCount) {
        this.limitCount = limitCount;
    }

    public int getLimitType() {
        return limitType;
    }

    public void setLimitType(int limitType) {
        this.limitType = limitType;
    }

    public String getLimitCondition() {
        return limitCondition;
    }

    public void setLimitCondition(String limitCondition) {
        this.limitCondition = limitCondition;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<String> getProductSkuIds() {
        return productSkuIds;
    }

    public void setProductSkuIds(List<String> productSkuIds) {
        this.productSkuIds = productSkuIds;
    }
}
