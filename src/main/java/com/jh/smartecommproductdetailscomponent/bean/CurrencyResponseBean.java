package com.jh.smartecommproductdetailscomponent.bean;

/**
 * One product's price in another currency: the smart home's CurrencyResponseBean.
 */
public class CurrencyResponseBean extends com.jh.smartecommercehomecomponent.bean.CurrencyResponseBean {
}
