package com.jh.ordermeal.requsts;

import java.util.List;

/** An order's checkout as the screen asks it priced: its member, discounts, extra fee and SMS code. */
public class OrderCloseAccountRequestBean {
    private String orderId;
    private String memberMobile;
    private Double otherFee;
    private String smsCode;
    private List<DiscountsBean> discounts;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setMemberMobile(String memberMobile) {
        this.memberMobile = memberMobile;
    }

    public void setOtherFee(double otherFee) {
        this.otherFee = otherFee;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }

    public void setDiscounts(List<DiscountsBean> discounts) {
        this.discounts = discounts;
    }

    /** A discount to apply: 10 a coupon (by id), 20 points, 30 the wallet. */
    public static class DiscountsBean {
        private Integer type;
        private String couponId;

        public void setType(Integer type) {
            this.type = type;
        }

        public void setCouponId(String couponId) {
            this.couponId = couponId;
        }
    }
}
