/*
 * Stores a cart row's values in mixed types. price is a String; num, status, stock, dataType and
 * good_type are ints; meal_box_fee is a double; comList is a list of CombosBean. The accessors
 * only copy values in and out. No price is parsed here, num is not checked against stock or
 * min_shop_num, and no int code is interpreted.
 */
package com.jh.waiterorder.bean;

import com.jh.waiterorder.bean.response.CombosBean;
import java.util.List;

/**
 * One row of the cart table (shop_cart) of a table: the dish, its chosen SKU and flavor, the count, and for a set meal the chosen items.
 */
public class MealShopCartBean {
    private String shopInfo;
    private String shopInfoId;
    private String sku;
    private String skuId;
    private String flavor;
    private int num;
    /**
     * Held as text, not as a number, so it must be parsed before any arithmetic; a null or
     * malformed value fails at that parse, not here.
     */
    private String price;
    private int status;
    private int stock;
    private int dataType;
    private String primaryGroupId;
    /**
     * An int that starts at zero; nothing here makes num reach it.
     */
    private int min_shop_num;
    /**
     * A double, while price is a String, so the two have to be brought to one type before they can
     * be added.
     */
    private double meal_box_fee;
    /**
     * A String that starts null and is only stored and returned.
     */
    private String failure_reason;
    private String picture;
    private String set_meal_id;
    private int good_type;
    /**
     * Null until setComList is called; the setter keeps the caller's list reference, so changes to
     * that list show through this row.
     */
    private List<CombosBean> comList;

    public String getShopInfo() {
        return shopInfo;
    }

    public void setShopInfo(String shopInfo) {
        this.shopInfo = shopInfo;
    }

    public String getShopInfoId() {
        return shopInfoId;
    }

    public void setShopInfoId(String shopInfoId) {
        this.shopInfoId = shopInfoId;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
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

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public int getDataType() {
        return dataType;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public String getPrimaryGroupId() {
        return primaryGroupId;
    }

    public void setPrimaryGroupId(String primaryGroupId) {
        this.primaryGroupId = primaryGroupId;
    }

    public int getMin_shop_num() {
        return min_shop_num;
    }

    public void setMin_shop_num(int min_shop_num) {
        this.min_shop_num = min_shop_num;
    }

    public double getMeal_box_fee() {
        return meal_box_fee;
    }

    public void setMeal_box_fee(double meal_box_fee) {
        this.meal_box_fee = meal_box_fee;
    }

    public String getFailure_reason() {
        return failure_reason;
    }

    public void setFailure_reason(String failure_reason) {
        this.failure_reason = failure_reason;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getSet_meal_id() {
        return set_meal_id;
    }

    public void setSet_meal_id(String set_meal_id) {
        this.set_meal_id = set_meal_id;
    }

    public int getGood_type() {
        return good_type;
    }

    public void setGood_type(int good_type) {
        this.good_type = good_type;
    }

    public List<CombosBean> getComList() {
        return comList;
    }

    public void setComList(List<CombosBean> comList) {
        this.comList = comList;
    }
}
