package com.jh.ordermeal.responses;

/** A part of an order that can be printed on its own: the order or one of its added sub-orders. */
public class AddFoodPrintInfoBean {
    private String subOrderId;
    private String addFoodClassName;
    private String addFoodClassNameInfo;

    public String getSubOrderId() {
        return subOrderId;
    }

    public void setSubOrderId(String subOrderId) {
        this.subOrderId = subOrderId;
    }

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
}
