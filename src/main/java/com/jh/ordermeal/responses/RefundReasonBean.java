package com.jh.ordermeal.responses;

import java.util.List;

/**
 * The refund reasons a shop offers.
 */
public class RefundReasonBean {
    private List<String> data;

    public List<String> getData() {
        return data;
    }

    public void setData(List<String> data) {
        this.data = data;
    }
}
