package com.jh.placerTemplate.event;

/**
 * The user opened the app from a notification: the notification's key.
 */
public class NotifyClickEvent {
    private String key;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
