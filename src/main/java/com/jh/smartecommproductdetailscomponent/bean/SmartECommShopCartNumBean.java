package com.jh.smartecommproductdetailscomponent.bean;

/**
 * The number of goods in the cart: the smart home's SmartECommShopCartNumBean.
 */
public class SmartECommShopCartNumBean extends com.jh.smartecommercehomecomponent.bean.SmartECommShopCartNumBean {
}
