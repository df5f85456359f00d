/*
 * Holds whether the coupon was received, its use state and the server's message, all readable
 * only.
 */
package com.jh.qgp.dto;

/**
 * The answer to receiving a coupon.
 */
public class HandleSmartCouponBean {
    private boolean isReceive;
    private String useState;
    private String message;

    public boolean isReceive() {
        return isReceive;
    }

    public String getUseState() {
        return useState;
    }

    public String getMessage() {
        return message;
    }
}
