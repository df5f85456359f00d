/*
 * Holds a store's detail answer as a success flag, a message, the description, a panorama link and
 * the business hours. There are no setters, so fields the answer omits stay null or false.
 */
package com.jh.live.tasks.dtos.results;

/**
 * A store's introduction, its panorama link and its business hours.
 */
public class ResLiveStoreDetailDto {
    private boolean IsSuccess;
    private String Message;
    private String StoreDes;
    private String Evelyn720Url;
    private String BusinessHours;

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public String getMessage() {
        return Message;
    }

    public String getStoreDes() {
        return StoreDes;
    }

    public String getEvelyn720Url() {
        return Evelyn720Url;
    }

    public String getBusinessHours() {
        return BusinessHours;
    }
}
