/*
 * A coupon: its Id can only be read and IsDraw can only be set.
 */
package com.jh.qgp.goods.dto;

/**
 * 商品可领的优惠券
 */
public class CouponDTO {
    private String Id;
    private boolean IsDraw;

    public String getId() {
        return Id;
    }

    public void setIsDraw(boolean isDraw) {
        IsDraw = isDraw;
    }
}
