package com.jh.qgp.dto;

/**
 * Whether the user follows a product or shop.
 */
public class SmartIsFollowOrNoBean {
    private boolean data;

    public boolean getData() {
        return data;
    }
}
