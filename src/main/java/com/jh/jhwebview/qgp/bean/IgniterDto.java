package com.jh.jhwebview.qgp.bean;

/**
 * The user whose car a web page asks to start.
 */
public class IgniterDto {
    private String userId;

    public String getUserId() {
        return userId;
    }
}
