package com.jh.electronicwalletcomponent.bean;

/**
 * A button of the wallet's menu grid: its code says which screen it opens, else its link.
 */
public class LayoutButtonBean {
    private int code;
    private String name;
    private String icon;
    private String link;

    public int getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public String getLink() {
        return link;
    }
}
