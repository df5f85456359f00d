package com.jh.smartecommercehomecomponent.bean;

/**
 * An advertised entry of the home: picture, name, description and where a tap goes.
 */
public class AdBean {
    private String name;
    private String code;
    private String businessId;
    private String link;
    private String description;
    private String picture;

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public String getBusinessId() {
        return businessId;
    }

    public String getLink() {
        return link;
    }

    public String getDescription() {
        return description;
    }

    public String getPicture() {
        return picture;
    }
}
