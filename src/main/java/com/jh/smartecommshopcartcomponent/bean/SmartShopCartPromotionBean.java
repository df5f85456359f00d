/*
 * Holds two lists returned for the cart, promotions and coupons, using shared SmartPromotionBean
 * and SmartCouponsBean types. Either list stays null until its setter is called.
 */
package com.jh.smartecommshopcartcomponent.bean;

import com.jh.qgp.dto.SmartCouponsBean;
import com.jh.qgp.dto.SmartPromotionBean;

import java.util.List;

public class SmartShopCartPromotionBean {

    private List<SmartPromotionBean> promotions;
    private List<SmartCouponsBean> coupons;

    public List<SmartPromotionBean> getPromotions() {
        return promotions;
    }

    public void setPromotions(List<SmartPromotionBean> promotions) {
        this.promotions = promotions;
    }

    public List<SmartCouponsBean> getCoupons() {
        return coupons;
    }

    public void setCoupons(List<SmartCouponsBean> coupons) {
        this.coupons = coupons;
    }
}
