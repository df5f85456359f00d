package com.jh.ordermeal.responses;

/**
 * The answer of a settlement or of a pay request: the pre-order's id and, for a pay request, the
 * code to pay with (Base64 picture).
 */
public class PreOrderInfoBean {
    private String code;
    private String message;
    private boolean isSuccess;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public boolean getIsSuccess() {
        return isSuccess;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String orderId;
        private String payResult;

        public String getOrderId() {
            return orderId;
        }

        public String getPayResult() {
            return payResult;
        }
    }
}
