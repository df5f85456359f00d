package com.jh.ordermeal.responses;

/** The answer of the member's coupons request; the model hands it on unread. */
public class OrderCloseAccountCouponsResponse {
    private String message;
}
