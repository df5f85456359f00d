package com.jh.ordermeal.responses;

/**
 * An added-dish sub-order offered for printing: its label, its print count and time, and its id.
 */
public class AddFoodPrintInfoBean {
    private String addFoodClassName;
    private String addFoodClassNameInfo;
    private String subOrderId;

    public String getAddFoodClassName() {
        return addFoodClassName;
    }

    public void setAddFoodClassName(String addFoodClassName) {
        this.addFoodClassName = addFoodClassName;
    }

    public String getAddFoodClassNameInfo() {
        return addFoodClassNameInfo;
    }

    public void setAddFoodClassNameInfo(String addFoodClassNameInfo) {
        this.addFoodClassNameInfo = addFoodClassNameInfo;
    }

    public String getSubOrderId() {
        return subOrderId;
    }

    public void setSubOrderId(String subOrderId) {
        this.subOrderId = subOrderId;
    }
}
