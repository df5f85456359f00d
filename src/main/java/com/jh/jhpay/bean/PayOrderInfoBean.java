package com.jh.jhpay.bean;

/** The code to pay a payment record with: code "0" is success, payResult holds the code image (Base64). */
public class PayOrderInfoBean {
    private String code;
    private String message;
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

    public static class DataBean {
        private String payResult;

        public String getPayResult() {
            return payResult;
        }

        public void setPayResult(String payResult) {
            this.payResult = payResult;
        }
    }
}
