package com.jh.smartecommercehomecomponent.bean;

/**
 * The number of goods in the cart.
 */
public class SmartECommShopCartNumBean {
    private int count;

    public int getCount() {
        return count;
    }
}
