/*
 * Plain data holder grouping an activity id with lists of gift products and coupons, using the
 * same bean-package types as GiftBean. Setters keep the given lists by reference, so later changes
 * to such a list show through the getters.
 */
package com.jh.waiterorder.bean.response;

import com.jh.waiterorder.bean.FullGiftCouponBean;
import com.jh.waiterorder.bean.FullGiftProductsBean;

import java.util.List;

public class RequestGiftBean {

    private String activityId;
    private List<FullGiftProductsBean> products;
    private List<FullGiftCouponBean> coupons;

    public List<FullGiftProductsBean> getProducts() {
        return products;
    }

    public void setProducts(List<FullGiftProductsBean> products) {
        this.products = products;
    }

    public List<FullGiftCouponBean> getCoupons() {
        return coupons;
    }

    public void setCoupons(List<FullGiftCouponBean> coupons) {
        this.coupons = coupons;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

}
