/*
 * Plain data holder for a gift activity that, unlike GiftBean, carries lists of coupons for both
 * the plain and the cumulative set. Its element types, FullGiftProductsBean1 and
 * FullGiftCouponBean1, come from this same package, which is why they need no import. Accessors
 * read or write the fields directly, so lists are stored and returned by reference and unset
 * fields stay null or 0.0.
 */
package com.jh.waiterorder.bean.response;

import java.util.List;

public class GiftBean1 {

    private String activityId;
    private double remainAmount;
    private double cumulativeRequiredAmount;
    private double requiredAmount;
    /**
     * These element types differ from the bean-package types GiftBean uses, so a list taken from
     * one holder cannot be assigned to the other without conversion.
     */
    private List<FullGiftProductsBean1> products;
    private List<FullGiftProductsBean1> cumulativeProducts;
    /**
     * A list of coupons where GiftBean has one; an activity without coupons may leave this null or
     * empty, so readers should handle both.
     */
    private List<FullGiftCouponBean1> coupons;
    private List<FullGiftCouponBean1> cumulativeCoupons;

    public List<FullGiftProductsBean1> getProducts() {
        return products;
    }

    public void setProducts(List<FullGiftProductsBean1> products) {
        this.products = products;
    }

    public List<FullGiftProductsBean1> getCumulativeProducts() {
        return cumulativeProducts;
    }

    public void setCumulativeProducts(List<FullGiftProductsBean1> cumulativeProducts) {
        this.cumulativeProducts = cumulativeProducts;
    }

    public List<FullGiftCouponBean1> getCoupons() {
        return coupons;
    }

    public void setCoupons(List<FullGiftCouponBean1> coupons) {
        this.coupons = coupons;
    }

    public List<FullGiftCouponBean1> getCumulativeCoupons() {
        return cumulativeCoupons;
    }

    public void setCumulativeCoupons(List<FullGiftCouponBean1> cumulativeCoupons) {
        this.cumulativeCoupons = cumulativeCoupons;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public double getRemainAmount() {
        return remainAmount;
    }

    public void setRemainAmount(double remainAmount) {
        this.remainAmount = remainAmount;
    }

    public double getCumulativeRequiredAmount() {
        return cumulativeRequiredAmount;
    }

    public void setCumulativeRequiredAmount(double cumulativeRequiredAmount) {
        this.cumulativeRequiredAmount = cumulativeRequiredAmount;
    }

    public double getRequiredAmount() {
        return requiredAmount;
    }

    public void setRequiredAmount(double requiredAmount) {
        this.requiredAmount = requiredAmount;
    }

}
