package com.jh.electronicwalletcomponent.bean;

/**
 * The answer to a recharge order request: the order id and the balance it was made against.
 */
public class PayOrderIdBean {
    private int code;
    private String message;
    private String attach;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getAttach() {
        return attach;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String orderId;
        private double balance;

        public String getOrderId() {
            return orderId;
        }

        public double getBalance() {
            return balance;
        }
    }
}
