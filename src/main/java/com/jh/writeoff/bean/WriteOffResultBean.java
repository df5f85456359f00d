/*
 * Holds the answer to one write-off as a flag, a message and a data part, all settable and
 * unchecked.
 */
package com.jh.writeoff.bean;

/** The answer of a write-off: whether it went through, the server's message and the coupon's goods. */
public class WriteOffResultBean {
    /**
     * Read through isIsSuccess; false until set.
     */
    private boolean isSuccess;
    private String message;
    private DataBean data;

    public boolean isIsSuccess() {
        return isSuccess;
    }

    public void setIsSuccess(boolean isSuccess) {
        this.isSuccess = isSuccess;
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

    public static class DataBean {
        /**
         * All goods come as one string here, unlike the record items. The price is a double, where
         * the record keeps it as text.
         */
        private String products;
        private String name;
        private double purchasePrice;

        public String getProducts() {
            return products;
        }

        public void setProducts(String products) {
            this.products = products;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public double getPurchasePrice() {
            return purchasePrice;
        }

        public void setPurchasePrice(double purchasePrice) {
            this.purchasePrice = purchasePrice;
        }
    }
}
