package com.jh.smartecommercehomecomponent.bean;

/**
 * Whether a product is priced in US dollars, as the currency service answers.
 */
public class CurrencyResponseBean {
    private String productId;
    private boolean isUSD;

    public String getProductId() {
        return productId;
    }

    public boolean isIsUSD() {
        return isUSD;
    }
}
