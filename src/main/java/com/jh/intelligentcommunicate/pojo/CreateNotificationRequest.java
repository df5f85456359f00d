/*
 * Request body for publishing a notice. The outer class and LocationInfoBean have setters only, so
 * their values leave the object only through reflection-based serialization. Both nested classes
 * are static, so they can be created without an instance of the outer class. ReceiveUserListBean
 * is the only part that has getters and implements Serializable, so a list of receivers can travel
 * on its own, for example through an Android Bundle. The outer class does not implement
 * Serializable.
 */
package com.jh.intelligentcommunicate.pojo;

import java.io.Serializable;
import java.util.List;

/**
 * A new property notice: its text, link, attachments and place, the reminders and the receivers.
 */
public class CreateNotificationRequest {
    private String AppId;
    private int BelongType;
    private String BelongId;
    private String NotifyTitle;
    private String NotifyContent;
    private String NotifyLink;
    private List<String> AttachmentList;
    private LocationInfoBean LocationInfo;
    /**
     * IsAgain and IsFeedback are primitives, so a request that never sets them sends false.
     */
    private boolean IsAgain;
    private boolean IsFeedback;
    /**
     * RemindNum and RemindInterval are strings, so the caller formats any numbers before setting
     * them.
     */
    private String RemindNum;
    /**
     * Stored by reference, like the other lists; a caller that changes its list after setting it
     * also changes this request.
     */
    private List<String> RemindContentList;
    private String RemindInterval;
    private List<ReceiveUserListBean> ReceiveUserList;
    private String SubId;
    private String SubName;

    public void setAppId(String appId) {
        AppId = appId;
    }

    public void setBelongType(int belongType) {
        BelongType = belongType;
    }

    public void setBelongId(String belongId) {
        BelongId = belongId;
    }

    public void setNotifyTitle(String notifyTitle) {
        NotifyTitle = notifyTitle;
    }

    public void setNotifyContent(String notifyContent) {
        NotifyContent = notifyContent;
    }

    public void setNotifyLink(String notifyLink) {
        NotifyLink = notifyLink;
    }

    public void setAttachmentList(List<String> attachmentList) {
        AttachmentList = attachmentList;
    }

    public void setLocationInfo(LocationInfoBean locationInfo) {
        LocationInfo = locationInfo;
    }

    public void setIsAgain(boolean isAgain) {
        IsAgain = isAgain;
    }

    public void setIsFeedback(boolean isFeedback) {
        IsFeedback = isFeedback;
    }

    public void setRemindNum(String remindNum) {
        RemindNum = remindNum;
    }

    public void setRemindContentList(List<String> remindContentList) {
        RemindContentList = remindContentList;
    }

    public void setRemindInterval(String remindInterval) {
        RemindInterval = remindInterval;
    }

    public void setReceiveUserList(List<ReceiveUserListBean> receiveUserList) {
        ReceiveUserList = receiveUserList;
    }

    public void setSubId(String subId) {
        SubId = subId;
    }

    public void setSubName(String subName) {
        SubName = subName;
    }

    /**
     * Latitude and longitude are strings here, while MessageDTO.AddressInfo holds them as Doubles,
     * so converting between the two goes through text.
     */
    public static class LocationInfoBean {
        private String Latitude;
        private String Longitude;
        private String AddressUrl;
        private String Address;

        public void setLatitude(String latitude) {
            Latitude = latitude;
        }

        public void setLongitude(String longitude) {
            Longitude = longitude;
        }

        public void setAddressUrl(String addressUrl) {
            AddressUrl = addressUrl;
        }

        public void setAddress(String address) {
            Address = address;
        }
    }

    /**
     * Serializable has no explicit serialVersionUID here, so Java computes one from the class
     * structure, and changing the class can break reading data written earlier.
     */
    public static class ReceiveUserListBean implements Serializable {
        private String UserId;
        private String UserName;
        private String UserMobile;

        public String getUserId() {
            return UserId;
        }

        public void setUserId(String userId) {
            UserId = userId;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String userName) {
            UserName = userName;
        }

        public String getUserMobile() {
            return UserMobile;
        }

        public void setUserMobile(String userMobile) {
            UserMobile = userMobile;
        }
    }
}
