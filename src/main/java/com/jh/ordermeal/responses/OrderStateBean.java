package com.jh.ordermeal.responses;

/** An order's payment state: 0 unpaid, 10 paying, 20 paid (see PayState). */
public class OrderStateBean {
    private Integer paymentState;

    public Integer getPaymentState() {
        return paymentState;
    }
}
