package com.jh.smartecommproductdetailscomponent.bean;

/**
 * A product's freight: the condition under which it ships free.
 */
public class SmartFreightBean {
    private String freeCondition;

    public String getFreeCondition() {
        return freeCondition;
    }
}
