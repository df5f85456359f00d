/*
 * Carries one cart line that cannot be ordered as it stands. It repeats the line's ids and flavor,
 * then adds the product name, a numeric status and the current stock, price, minimum order count
 * and meal box fee. Every field is set and read on its own through plain accessors, with no
 * validation and no defaults beyond Java's nulls and zero.
 */
package com.jh.waiterorder.bean.response;

/**
 * A cart line that can no longer be ordered as it stands, with why (status) and the current values.
 */
public class CanSureOrderBean {
    private String id;
    private String skuId;
    private String flavor;
    private String name;
    /**
     * Numeric reason code. The class gives no meaning to its values, so readers must match them
     * against whatever produced the bean.
     */
    private int status;
    /**
     * Stock, price, minimum order quantity and meal box fee are held as text, unlike the int
     * status. Callers must parse them before doing arithmetic, and must handle null or non-numeric
     * text themselves.
     */
    private String stock;
    private String price;
    private String miniOrderQuantity;
    private String mealBoxFee;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public String getFlavor() {
        return flavor;
    }

    public void setFlavor(String flavor) {
        this.flavor = flavor;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStock() {
        return stock;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getMiniOrderQuantity() {
        return miniOrderQuantity;
    }

    public void setMiniOrderQuantity(String miniOrderQuantity) {
        this.miniOrderQuantity = miniOrderQuantity;
    }

    public String getMealBoxFee() {
        return mealBoxFee;
    }

    public void setMealBoxFee(String mealBoxFee) {
        this.mealBoxFee = mealBoxFee;
    }
}
