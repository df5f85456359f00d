package com.jh.qgp.dto;

/**
 * Whether the user already has a sharing relationship (Data).
 */
public class IsHasShareBean {
    private boolean Data;

    public boolean isData() {
        return Data;
    }
}
