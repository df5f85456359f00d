/*
 * A read-only holder of one delivery address. Every field is a String, including the coordinates,
 * so lon and lat must be parsed before numeric use.
 */
package com.jh.takeoutmallcomponent.bean;

/**
 * A delivery address of the user.
 */
public class MyAddressBean {
    private String recipientsName;
    private String recipientsPhone;
    private String recipientsAddress;
    private String lon;
    private String lat;

    public String getRecipientsName() {
        return recipientsName;
    }

    public String getRecipientsPhone() {
        return recipientsPhone;
    }

    public String getRecipientsAddress() {
        return recipientsAddress;
    }

    public String getLon() {
        return lon;
    }

    public String getLat() {
        return lat;
    }
}
