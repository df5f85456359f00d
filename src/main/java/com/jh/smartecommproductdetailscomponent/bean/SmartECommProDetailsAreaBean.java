package com.jh.smartecommproductdetailscomponent.bean;

import java.util.List;

/**
 * A province where a product is sold, with its cities.
 */
public class SmartECommProDetailsAreaBean {
    private String provinceName;
    private List<Object> children;

    public String getProvinceName() {
        return provinceName;
    }

    public List<Object> getChildren() {
        return children;
    }
}
