package com.jh.nearbygoodscomponent.bean;

/**
 * An area filter choice: the name shown and the value sent.
 */
public class StoreFilterInfosDataXXBean {
    private String name;
    private String value;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
