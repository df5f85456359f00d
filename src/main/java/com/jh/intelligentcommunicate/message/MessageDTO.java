/*
 * Holds one notice as plain strings and lists, with getters and setters and no logic of its own.
 * Counts, times and flags stay strings, so any caller that needs a number or a boolean has to
 * parse or compare the text itself. AttachList and AddressInfo are inner (non-static) classes, so
 * code outside MessageDTO that creates one with new needs an enclosing MessageDTO instance. Any
 * field or list that was never set reads back as null, and callers must check for that before they
 * iterate or unbox.
 */
package com.jh.intelligentcommunicate.message;

import java.util.List;

/**
 * A notice as the message connection delivers it: who sent it, what it says, its attachments,
 * places and links, and whether it asks for a confirmation (isBtn "1"; btnState "2" once confirmed).
 */
public class MessageDTO {
    private String releaseId;
    private String userId;
    private String tip;
    private String title;
    private String nickName;
    private String userImg;
    private String subDate;
    private String content;
    private String mesTime;
    private String roleName;
    private String storeId;
    private String operateTypeId;
    /**
     * Kept as text and compared as text; a missing value is null, and null matches neither flag
     * value.
     */
    private String isBtn;
    /**
     * A count held as a string; NumberUtils.formatNumber takes such a string and returns it
     * unchanged when it does not parse as a number.
     */
    private String totalCount;
    private String btnState;
    /**
     * Null until it is set, so loops over the attachments must check for null first.
     */
    private List<AttachList> attachList;
    private List<AddressInfo> addressInfo;
    /**
     * Holds plain link strings, in contrast to the structured attachment and address lists.
     */
    private List<String> linkUrlInfo;

    public String getReleaseId() {
        return releaseId;
    }

    public void setReleaseId(String releaseId) {
        this.releaseId = releaseId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getUserImg() {
        return userImg;
    }

    public void setUserImg(String userImg) {
        this.userImg = userImg;
    }

    public String getSubDate() {
        return subDate;
    }

    public void setSubDate(String subDate) {
        this.subDate = subDate;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getMesTime() {
        return mesTime;
    }

    public void setMesTime(String mesTime) {
        this.mesTime = mesTime;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getOperateTypeId() {
        return operateTypeId;
    }

    public void setOperateTypeId(String operateTypeId) {
        this.operateTypeId = operateTypeId;
    }

    public String getIsBtn() {
        return isBtn;
    }

    public void setIsBtn(String isBtn) {
        this.isBtn = isBtn;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    public String getBtnState() {
        return btnState;
    }

    public void setBtnState(String btnState) {
        this.btnState = btnState;
    }

    public List<AttachList> getAttachList() {
        return attachList;
    }

    public void setAttachList(List<AttachList> attachList) {
        this.attachList = attachList;
    }

    public List<AddressInfo> getAddressInfo() {
        return addressInfo;
    }

    public void setAddressInfo(List<AddressInfo> addressInfo) {
        this.addressInfo = addressInfo;
    }

    public List<String> getLinkUrlInfo() {
        return linkUrlInfo;
    }

    public void setLinkUrlInfo(List<String> linkUrlInfo) {
        this.linkUrlInfo = linkUrlInfo;
    }

    /**
     * An attachment: its link, cover, name and type ("1" file, "2" image, "3" video).
     */
    public class AttachList {
        /**
         * AttachList has no setters, so its private fields can only be filled by code inside
         * MessageDTO or by reflection.
         */
        private String attachLink;
        private String attachCover;
        private String attachName;
        /**
         * Uses the same codes that UploadEnclosureController.typeOf produces for local files: "2"
         * for an image, "3" for a video, "1" otherwise.
         */
        private String attachType;

        public String getAttachLink() {
            return attachLink;
        }

        public String getAttachCover() {
            return attachCover;
        }

        public String getAttachName() {
            return attachName;
        }

        public String getAttachType() {
            return attachType;
        }
    }

    /**
     * A place a notice names: its address, position and map picture.
     */
    public class AddressInfo {
        private String address;
        /**
         * Boxed Double, so the value may be null, and unboxing it into a double then throws
         * NullPointerException. CreateNotificationRequest.LocationInfoBean carries the same
         * position as strings instead.
         */
        private Double latitude;
        private Double longitude;
        private String addressUrl;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public Double getLatitude() {
            return latitude;
        }

        public void setLatitude(Double latitude) {
            this.latitude = latitude;
        }

        public Double getLongitude() {
            return longitude;
        }

        public void setLongitude(Double longitude) {
            this.longitude = longitude;
        }

        public String getAddressUrl() {
            return addressUrl;
        }

        public void setAddressUrl(String addressUrl) {
            this.addressUrl = addressUrl;
        }
    }
}
