/*
 * Holds the promotion and coupon lists returned by the model's getPromotionInfo request, which the
 * view receives through handlePromotionInfo; it has the same shape as RealPromotionBean but serves
 * the combined-activity promotion call.
 */
package com.jh.smartecommproductdetailscomponent.bean;

import com.jh.qgp.dto.SmartCouponsBean;
import com.jh.qgp.dto.SmartPromotionBean;

import java.util.List;

public class SmartPromotionDetailsBean {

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
