/*
 * Plain data holder for one gift activity's figures, with two parallel sets of fields: a plain set
 * (required amount, one coupon, a product list) and a cumulative set holding the same three kinds
 * of values, plus the activity id and a remaining amount. Every accessor reads or writes its field
 * directly, with no copying or checks. Lists handed in are therefore stored and returned by
 * reference, and fields never set stay null or 0.0.
 */
package com.jh.waiterorder.bean.response;

import com.jh.waiterorder.bean.FullGiftCouponBean;
import com.jh.waiterorder.bean.FullGiftProductsBean;

import java.util.List;

public class GiftBean {

    /**
     * Amounts are doubles, so sums and differences of them can carry binary rounding error;
     * compare with a tolerance or round before showing them.
     */
    private double cumulativeRequiredAmount;
    private double requiredAmount;
    /**
     * Holds a single coupon for each set, where GiftBean1 holds a list of coupons for each set.
     */
    private FullGiftCouponBean coupon;
    private FullGiftCouponBean cumulativeCoupon;
    private String activityId;
    /**
     * No relation to the two required amounts is enforced here; whatever the setter receives is
     * kept.
     */
    private double remainAmount;
    private List<FullGiftProductsBean> products;
    private List<FullGiftProductsBean> cumulativeProducts;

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

    public List<FullGiftProductsBean> getProducts() {
        return products;
    }

    public void setProducts(List<FullGiftProductsBean> products) {
        this.products = products;
    }

    public FullGiftCouponBean getCoupon() {
        return coupon;
    }

    public void setCoupon(FullGiftCouponBean coupon) {
        this.coupon = coupon;
    }

    public List<FullGiftProductsBean> getCumulativeProducts() {
        return cumulativeProducts;
    }

    public void setCumulativeProducts(List<FullGiftProductsBean> cumulativeProducts) {
        this.cumulativeProducts = cumulativeProducts;
    }

    public FullGiftCouponBean getCumulativeCoupon() {
        return cumulativeCoupon;
    }

    public void setCumulativeCoupon(FullGiftCouponBean cumulativeCoupon) {
        this.cumulativeCoupon = cumulativeCoupon;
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

}
