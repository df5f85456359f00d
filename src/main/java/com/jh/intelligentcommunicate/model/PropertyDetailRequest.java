package com.jh.intelligentcommunicate.model;

/**
 * Asks for one notice's detail.
 */
public class PropertyDetailRequest {
    private String NotifyId;

    public void setNotifyId(String notifyId) {
        NotifyId = notifyId;
    }
}
