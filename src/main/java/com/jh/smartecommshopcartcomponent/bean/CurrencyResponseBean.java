package com.jh.smartecommshopcartcomponent.bean;

/**
 * One product's price in another currency, as the currency service answers it.
 */
public class CurrencyResponseBean {
    private String productId;
    private String price;
}
