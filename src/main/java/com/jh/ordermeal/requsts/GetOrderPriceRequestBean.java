package com.jh.ordermeal.requsts;

/** The order whose price the (deprecated) price request asks for. */
public class GetOrderPriceRequestBean {
    private String orderId;
}
