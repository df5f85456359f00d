package com.jh.live.models;

/**
 * One dish of a store's menu (special dishes, set menus).
 */
public class GreensMenuModel {
    private String Name;
    private String Picture;
    private String Price;

    public String getName() {
        return Name;
    }

    public String getPicture() {
        return Picture;
    }

    public String getPrice() {
        return Price;
    }
}
