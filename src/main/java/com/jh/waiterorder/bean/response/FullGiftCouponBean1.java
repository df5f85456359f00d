/*
 * Holds a coupon's name, its price as a double and how many are given, through plain getters and
 * setters with no checks. A zero or negative count is stored as given.
 */
package com.jh.waiterorder.bean.response;

/** A coupon that a full-gift activity gives. */
public class FullGiftCouponBean1 {
    private String name;
    private double price;
    private int count;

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

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
