package com.jh.jhwebview.dto;

/**
 * What a web page sends a native job: the kind of request and its parameters as JSON.
 */
public class WVBusinessDTO {
    private int businessType;
    private String businessJson;

    public int getBusinessType() {
        return businessType;
    }

    public String getBusinessJson() {
        return businessJson;
    }
}
