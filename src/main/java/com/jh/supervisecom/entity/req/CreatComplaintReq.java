/*
 * Request body for a store complaint, filled only through setters, with no getters. It carries the
 * sender (user id, account, name and image), the app, organisation and store identifiers, the
 * complaint's title, text, type and event type, the photo URLs and the position.
 */
package com.jh.supervisecom.entity.req;

import java.util.List;

/**
 * A report to the store's managers: who sends it, about which store, its item and text, photos and
 * place.
 */
public class CreatComplaintReq {
    private String appId;
    private String appOrgId;
    private String userStoreId;
    private String complaintDescription;
    private String storeId;
    private String userId;
    private String fromAccount;
    private String fromImg;
    private String fromName;
    /**
     * The list is kept as passed, not copied, so changing it afterwards changes what the request
     * holds.
     */
    private List<String> imgUrls;
    private String title;
    private String complaintType;
    private String eventType;
    /**
     * Latitude and longitude are boxed Doubles, so they stay null until set. The setters take
     * primitive doubles, so once a position is given it can't be set back to null.
     */
    private Double latitude;
    private Double longitude;

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAppOrgId(String appOrgId) {
        this.appOrgId = appOrgId;
    }

    public void setUserStoreId(String userStoreId) {
        this.userStoreId = userStoreId;
    }

    public void setComplaintDescription(String complaintDescription) {
        this.complaintDescription = complaintDescription;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setFromAccount(String fromAccount) {
        this.fromAccount = fromAccount;
    }

    public void setFromImg(String fromImg) {
        this.fromImg = fromImg;
    }

    public void setFromName(String fromName) {
        this.fromName = fromName;
    }

    public void setImgUrls(List<String> imgUrls) {
        this.imgUrls = imgUrls;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setComplaintType(String complaintType) {
        this.complaintType = complaintType;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
