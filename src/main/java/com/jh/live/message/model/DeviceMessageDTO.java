/*
 * A plain string holder for a device notice. Gson fills it by field name. Only Content carries an
 * annotation, so it is the one field that accepts two spellings of its key.
 */
package com.jh.live.message.model;

import com.google.gson.annotations.SerializedName;

/**
 * A device notice as pushed (JSON keys as the push carries them) and stored.
 */
public class DeviceMessageDTO {
    /**
     * Without annotations, these keys must match the field names exactly, case included.
     */
    private String userId;
    private String title;
    /**
     * Written as "Content"; read from either "Content" or "content".
     */
    @SerializedName(value = "Content", alternate = {"content"})
    private String Content;
    private String phone;
    private String address;
    private String dateTime;
    /**
     * Kept apart from dateTime; nothing here relates the two.
     */
    private String msgTime;
    private String productSecondType;
    private String code;
    private String url;
    private String sn;
    private String iottype;
    private String plattype;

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
        return Content;
    }

    public void setContent(String Content) {
        this.Content = Content;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public String getMsgTime() {
        return msgTime;
    }

    public void setMsgTime(String msgTime) {
        this.msgTime = msgTime;
    }

    public String getProductSecondType() {
        return productSecondType;
    }

    public void setProductSecondType(String productSecondType) {
        this.productSecondType = productSecondType;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getIottype() {
        return iottype;
    }

    public void setIottype(String iottype) {
        this.iottype = iottype;
    }

    public String getPlattype() {
        return plattype;
    }

    public void setPlattype(String plattype) {
        this.plattype = plattype;
    }
}
