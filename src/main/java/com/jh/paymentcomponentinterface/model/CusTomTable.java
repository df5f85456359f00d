/*
 * Holds two strings, a page address and its display name. Both are set and read only through plain
 * getters and setters, with no checking or defaults.
 */
package com.jh.paymentcomponentinterface.model;

/**
 * A page to open: its address and name.
 */
public class CusTomTable {
    private String hrefUrl;
    private String name;

    public String getHrefUrl() {
        return hrefUrl;
    }

    public void setHrefUrl(String hrefUrl) {
        this.hrefUrl = hrefUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
