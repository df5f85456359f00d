package com.jh.nearbygoodscomponent.bean;

import java.util.List;

/**
 * A second level area (e.g. a district) with the areas under it.
 */
public class StoreFilterInfosDataXBean extends StoreFilterInfosDataXXBean {
    private List<StoreFilterInfosDataXXBean> data;

    public List<StoreFilterInfosDataXXBean> getData() {
        return data;
    }
}
