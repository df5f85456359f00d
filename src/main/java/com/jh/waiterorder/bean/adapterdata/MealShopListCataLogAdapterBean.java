package com.jh.waiterorder.bean.adapterdata;

import java.util.List;

/**
 * A group of the catalog: its name, the names of its sub-categories and the count of its dishes in the cart.
 */
public class MealShopListCataLogAdapterBean {
    private String groupName;
    private List<String> childNameList;
    private int num;

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public List<String> getChildNameList() {
        return childNameList;
    }

    public void setChildNameList(List<String> childNameList) {
        this.childNameList = childNameList;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
