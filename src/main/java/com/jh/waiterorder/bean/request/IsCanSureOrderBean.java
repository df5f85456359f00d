/*
 * Holds one cart line as plain mutable state: the goods id, the SKU id, the chosen flavor, a price
 * and a count. Each getter and setter reads or replaces its field directly with no checks, so null
 * ids, a zero or negative count and any double price are all kept as given.
 */
package com.jh.waiterorder.bean.request;

/**
 * A cart line sent to ask whether it can still be ordered.
 */
public class IsCanSureOrderBean {
    private String id;
    private String skuId;
    private String flavor;
    private double price;
    private int number;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public String getFlavor() {
        return flavor;
    }

    public void setFlavor(String flavor) {
        this.flavor = flavor;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }
}
