package com.jh.nearbygoodscomponent.bean;

import java.util.List;

/**
 * A first level area group (its key and name) with the areas under it.
 */
public class StoreFilterInfosDataBean {
    private String groupName;
    private String groupKey;
    private List<StoreFilterInfosDataXBean> data;

    public String getGroupName() {
        return groupName;
    }

    public String getGroupKey() {
        return groupKey;
    }

    public List<StoreFilterInfosDataXBean> getData() {
        return data;
    }
}
