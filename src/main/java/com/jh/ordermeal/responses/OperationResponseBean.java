/*
 * Plain fields with only Java's defaults: success is false and data is null until set, so a reply
 * read as failed may simply have carried no flag. Some of data's types differ from the matching
 * order fields in OrderListBean, so copying values across needs conversion.
 */
package com.jh.ordermeal.responses;

import com.jh.qgp.dto.OperationsBean;
import java.util.List;

/** The answer of an operation on an order: whether it went through, the server's message and the order as it now stands. */
public class OperationResponseBean {
    private boolean success;
    private String message;
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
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

    /** The order after the operation: its state, print count and the operations it now offers. */
    public static class DataBean {
        private String orderId;
        /**
         * An int, so 0 when never set; it can be passed to OrderListBean.ItemsBean.setState, which
         * takes an Integer, by autoboxing.
         */
        private int state;
        private String stateName;
        /**
         * A String, like a sub-order's printCount, while CateringBean.printCount is an int; moving
         * this value onto CateringBean needs Integer.parseInt, which throws on null or non-numeric
         * text.
         */
        private String printCount;
        private int productCount;
        private double totalAmount;
        /**
         * A plain double, 0.0 when never set, whereas the order's realAmount is a nullable Double.
         */
        private double realAmount;
        /**
         * The same OperationsBean type as the lists on the order, its dishes and its sub-orders,
         * so it can replace the order's list directly through setOperations.
         */
        private List<OperationsBean> operations;

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public String getStateName() {
            return stateName;
        }

        public void setStateName(String stateName) {
            this.stateName = stateName;
        }

        public String getPrintCount() {
            return printCount;
        }

        public void setPrintCount(String printCount) {
            this.printCount = printCount;
        }

        public int getProductCount() {
            return productCount;
        }

        public void setProductCount(int productCount) {
            this.productCount = productCount;
        }

        public double getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(double totalAmount) {
            this.totalAmount = totalAmount;
        }

        public double getRealAmount() {
            return realAmount;
        }

        public void setRealAmount(double realAmount) {
            this.realAmount = realAmount;
        }

        public List<OperationsBean> getOperations() {
            return operations;
        }

        public void setOperations(List<OperationsBean> operations) {
            this.operations = operations;
        }
    }
}
