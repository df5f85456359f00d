package com.jh.takeoutmallcomponent.bean;

/**
 * A kind of shop to filter by.
 */
public class TakeOutMallClassifiesBean {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
