package com.jh.takeoutmallcomponent.bean;

/**
 * A way to sort the shops (name shown, value sent).
 */
public class TakeOutMallSortBean {
    private String name;
    private String value;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
