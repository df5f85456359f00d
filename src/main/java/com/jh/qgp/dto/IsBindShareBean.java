package com.jh.qgp.dto;

/**
 * Whether the sharing relationship was saved.
 */
public class IsBindShareBean {
    private boolean IsSuccess;

    public boolean isIsSuccess() {
        return IsSuccess;
    }
}
