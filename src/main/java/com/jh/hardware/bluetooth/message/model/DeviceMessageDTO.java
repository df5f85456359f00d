/*
 * Holds one device notice as ten independent string fields, each with a plain getter and setter
 * that store and return the value as given, with no checks or conversion.
 */
package com.jh.hardware.bluetooth.message.model;

/**
 * A device notice as pushed and stored; msgTime, productSecondType and userId come from the
 * push's envelope and the login, not from its JSON.
 */
public class DeviceMessageDTO {
    /**
     * Every field starts null and the setters accept null, so a reader must allow any field to be
     * missing.
     */
    private String code;
    private String title;
    private String content;
    private String phone;
    private String address;
    /**
     * dateTime and msgTime are separate strings; neither is parsed or compared here, so each keeps
     * whatever format its source used.
     */
    private String dateTime;
    private String url;
    private String userId;
    private String productSecondType;
    private String msgTime;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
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

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getProductSecondType() {
        return productSecondType;
    }

    public void setProductSecondType(String productSecondType) {
        this.productSecondType = productSecondType;
    }

    public String getMsgTime() {
        return msgTime;
    }

    public void setMsgTime(String msgTime) {
        this.msgTime = msgTime;
    }
}
