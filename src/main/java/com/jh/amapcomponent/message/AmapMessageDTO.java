package com.jh.amapcomponent.message;

/**
 * A map message: an alarm (police) of a store on a map, or a notice; dateTime is
 * "yyyy/MM/dd HH:mm:ss". Posted on the event bus when an alarm arrives.
 */
public class AmapMessageDTO {
    private String mapId;
    private String storeId;
    private String userId;
    private String title;
    private String content;
    private String dateTime;

    public String getMapId() {
        return mapId;
    }

    public void setMapId(String mapId) {
        this.mapId = mapId;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }
}
