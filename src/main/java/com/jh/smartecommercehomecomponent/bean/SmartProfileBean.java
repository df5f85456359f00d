/*
 * Holds two balance values as strings, each with a plain getter and setter and no conversion, so
 * callers parse them before any arithmetic.
 */
package com.jh.smartecommercehomecomponent.bean;

public class SmartProfileBean {
    private String  exchangeBalance;


    private  String consumptionBalance;

    public String getExchangeBalance() {
        return exchangeBalance;
    }

    public void setExchangeBalance(String exchangeBalance) {
        this.exchangeBalance = exchangeBalance;
    }

    public String getConsumptionBalance() {
        return consumptionBalance;
    }

    public void setConsumptionBalance(String consumptionBalance) {
        this.consumptionBalance = consumptionBalance;
    }
}
