/*
 * Holds the body of an order operation as plain fields set one by one. Nothing here checks which
 * fields an operation needs, so for each type the caller fills orderId, and subOrderId when one
 * sub-order is meant.
 */
package com.jh.ordermeal.requsts;

/** A request to run an operation (print, refund, settlement...) on an order or one of its sub-orders. */
public class OperationRequestBean {
    private String operationType;
    private String orderId;
    /**
     * A String like AddFoodPrintInfoBean.subOrderId and SubOrderAddDishsBean1.id, so either can be
     * copied in without conversion.
     */
    private String subOrderId;
    private String content;
    private PropertiesBean properties;

    public String getOperationType() {
        return operationType;
    }

    public void setOperationType(String operationType) {
        this.operationType = operationType;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getSubOrderId() {
        return subOrderId;
    }

    public void setSubOrderId(String subOrderId) {
        this.subOrderId = subOrderId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public PropertiesBean getProperties() {
        return properties;
    }

    public void setProperties(PropertiesBean properties) {
        this.properties = properties;
    }

    public static class PropertiesBean {
        /**
         * A String, not a boolean, so its value is passed on exactly as the caller wrote it.
         */
        private String releaseTable;

        public String getReleaseTable() {
            return releaseTable;
        }

        public void setReleaseTable(String releaseTable) {
            this.releaseTable = releaseTable;
        }
    }
}
