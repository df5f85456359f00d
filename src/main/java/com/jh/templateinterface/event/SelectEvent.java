package com.jh.templateinterface.event;

/**
 * The menu item now shown, for the menus to mark it.
 */
public class SelectEvent {
    private String id;
    private String code;
    private String business;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getBusiness() {
        return business;
    }

    public void setBusiness(String business) {
        this.business = business;
    }
}
