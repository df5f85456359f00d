/*
 * Models the reply to placing an order: a code and message at the top level and a DataBean
 * payload. DataBean mixes the new order id with the values of one product line (product and SKU
 * ids, flavors, stock, minimum order quantity, price, meal box fee) and a list of set-meal part
 * ids held as CombosIdInfoBean. All three classes are plain holders with accessors. Which DataBean
 * fields are filled depends on the code, and the beans enforce none of it.
 */
package com.jh.waiterorder.bean.response;

import java.util.List;

/**
 * The answer to placing an order: code "200" with the order id, or a numeric code telling which cart line changed, with its current values.
 */
public class ConfirmOrderResponseBean {
    /**
     * The code is a String, so compare it with equals against text such as "200", not with == and
     * not as a number.
     */
    private String code;
    private String message;
    /**
     * Null until set, so callers should check it before reading orderId or the product values.
     */
    private DataBean data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Unlike CanSureOrderBean, stock and minimum order quantity here are int and the prices are
     * double. Values read from one bean must be converted before they are compared with the other.
     */
    public static class DataBean {
        private String orderId;
        private String productId;
        private String productSkuId;
        private String flavors;
        private int stock;
        private int miniOrderQuantity;
        private double productPrice;
        private double mealBoxFee;
        /**
         * Ids of the set meal's parts, each a goods id paired with its SKU id. The list reference
         * is stored and returned as is.
         */
        private List<CombosIdInfoBean> combos;

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public String getProductSkuId() {
            return productSkuId;
        }

        public void setProductSkuId(String productSkuId) {
            this.productSkuId = productSkuId;
        }

        public String getFlavors() {
            return flavors;
        }

        public void setFlavors(String flavors) {
            this.flavors = flavors;
        }

        public int getStock() {
            return stock;
        }

        public void setStock(int stock) {
            this.stock = stock;
        }

        public int getMiniOrderQuantity() {
            return miniOrderQuantity;
        }

        public void setMiniOrderQuantity(int miniOrderQuantity) {
            this.miniOrderQuantity = miniOrderQuantity;
        }

        public double getProductPrice() {
            return productPrice;
        }

        public void setProductPrice(double productPrice) {
            this.productPrice = productPrice;
        }

        public double getMealBoxFee() {
            return mealBoxFee;
        }

        public void setMealBoxFee(double mealBoxFee) {
            this.mealBoxFee = mealBoxFee;
        }

        public List<CombosIdInfoBean> getCombos() {
            return combos;
        }

        public void setCombos(List<CombosIdInfoBean> combos) {
            this.combos = combos;
        }
    }

    /**
     * Declared at the outer level rather than inside DataBean, so other code names it as
     * ConfirmOrderResponseBean.CombosIdInfoBean.
     */
    public static class CombosIdInfoBean {
        private String id;
        private String skuId;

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
    }
}
