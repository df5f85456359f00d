package com.jh.qgp.dto;

/**
 * A coupon offered with a product.
 */
public class SmartCouponsBean {
    private String name;
}
