package com.jh.smartecommshopcomponent.bean;

/**
 * A shop's header: name, icon, background picture, and whether it has categories and can be
 * followed.
 */
public class SmartECommShopInfoBean {
    private String name;
    private String icon;
    private String backgroundImg;
    private boolean isCategories;
    private boolean isAttention;

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public String getBackgroundImg() {
        return backgroundImg;
    }

    public boolean isIsCategories() {
        return isCategories;
    }

    public boolean isIsAttention() {
        return isAttention;
    }
}
