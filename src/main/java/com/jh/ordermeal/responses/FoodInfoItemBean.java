/*
 * One row of the dish list an order card draws, held as plain settable fields with no logic.
 * OrderListBean.ItemsBean stores a list of these rows in a transient field, so they are never part
 * of a serialized order and must be rebuilt on the phone after each load.
 */
package com.jh.ordermeal.responses;

/** A row of an order card's dish list: a heading (class name, e.g. "#加菜1") or a dish of the order or of an added sub-order. */
public class FoodInfoItemBean {
    private String className;
    private boolean classNameBool;
    /**
     * A String like SubOrderAddDishsBean1.orderState, whereas the order's own state is an Integer
     * and needs converting before it fits here.
     */
    private String orderState;
    private String withOrderIndex;
    private String productName;
    private String skuName;
    private String flavors;
    private String cookName;
    /**
     * count and totalAmount are Strings: values from a sub-order dish are already Strings and copy
     * straight in, while a main dish's Integer count and double amount must be converted, e.g.
     * String.valueOf(12.0) gives "12.0", not "12".
     */
    private String count;
    private String totalAmount;
    private int foodTag;
    /**
     * Both booleans default to false and hold only what the row builder sets; no method here
     * derives them from a row's position in the list.
     */
    private boolean lastIndex;

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public boolean isClassNameBool() {
        return classNameBool;
    }

    public void setClassNameBool(boolean classNameBool) {
        this.classNameBool = classNameBool;
    }

    public String getOrderState() {
        return orderState;
    }

    public void setOrderState(String orderState) {
        this.orderState = orderState;
    }

    public String getWithOrderIndex() {
        return withOrderIndex;
    }

    public void setWithOrderIndex(String withOrderIndex) {
        this.withOrderIndex = withOrderIndex;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getSkuName() {
        return skuName;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public String getFlavors() {
        return flavors;
    }

    public void setFlavors(String flavors) {
        this.flavors = flavors;
    }

    public String getCookName() {
        return cookName;
    }

    public void setCookName(String cookName) {
        this.cookName = cookName;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public int getFoodTag() {
        return foodTag;
    }

    public void setFoodTag(int foodTag) {
        this.foodTag = foodTag;
    }

    public boolean isLastIndex() {
        return lastIndex;
    }

    public void setLastIndex(boolean lastIndex) {
        this.lastIndex = lastIndex;
    }
}
