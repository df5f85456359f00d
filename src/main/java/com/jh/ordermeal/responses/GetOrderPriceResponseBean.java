package com.jh.ordermeal.responses;

/** The answer of the (deprecated) price request: code 200 is success. */
public class GetOrderPriceResponseBean {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
