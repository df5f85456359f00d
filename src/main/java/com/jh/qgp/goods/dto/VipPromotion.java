/*
 * The member offer. Its getters use the get prefix even for booleans, and the intensity string can
 * be replaced. CommodityStocks.setVIPPrice takes the same kind of string.
 */
package com.jh.qgp.goods.dto;

/**
 * 会员活动：是否进行中、用户是否会员、会员折扣
 */
public class VipPromotion {
    private boolean IsVipActive;
    private boolean IsVip;
    private String Intensity;

    public boolean getIsVipActive() {
        return IsVipActive;
    }

    public boolean getIsVip() {
        return IsVip;
    }

    public String getIntensity() {
        return Intensity;
    }

    public void setIntensity(String intensity) {
        Intensity = intensity;
    }
}
