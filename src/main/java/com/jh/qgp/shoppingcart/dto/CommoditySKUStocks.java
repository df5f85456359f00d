/*
 * Getters only; JoinPrice is a double and stays 0 when a parsed JSON omits it.
 */
package com.jh.qgp.shoppingcart.dto;

/**
 * 参加活动的SKU及其活动价
 */
public class CommoditySKUStocks {
    private String CommodityStockId;
    private double JoinPrice;

    public String getCommodityStockId() {
        return CommodityStockId;
    }

    public double getJoinPrice() {
        return JoinPrice;
    }
}
