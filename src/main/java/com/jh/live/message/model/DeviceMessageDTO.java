package com.jh.live.message.model;

public class DeviceMessageDTO {
    private String Title;

    public String getTitle() {
        return Title;
    }

    public void setTitle(String v) {
        this.Title = v;
    }
    private String Content;

    public String getContent() {
        return Content;
    }

    public void setContent(String v) {
        this.Content = v;
    }
    private String Phone;

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String v) {
        this.Phone = v;
    }
    private String Address;

    public String getAddress() {
        return Address;
    }

    public void setAddress(String v) {
        this.Address = v;
    }
    private String DateTime;

    public String getDateTime() {
        return DateTime;
    }

    public void setDateTime(String v) {
        this.DateTime = v;
    }
    private String Code;

    public String getCode() {
        return Code;
    }

    public void setCode(String v) {
        this.Code = v;
    }
    private String Url;

    public String getUrl() {
        return Url;
    }

    public void setUrl(String v) {
        this.Url = v;
    }
    private String Sn;

    public String getSn() {
        return Sn;
    }

    public void setSn(String v) {
        this.Sn = v;
    }
    private String Iottype;

    public String getIottype() {
        return Iottype;
    }

    public void setIottype(String v) {
        this.Iottype = v;
    }
    private String Plattype;

    public String getPlattype() {
        return Plattype;
    }

    public void setPlattype(String v) {
        this.Plattype = v;
    }
    private String UserId;

    public void setUserId(String v) {
        this.UserId = v;
    }
    private String ProductSecondType;

    public void setProductSecondType(String v) {
        this.ProductSecondType = v;
    }
    private String MsgTime;

    public String getMsgTime() {
        return MsgTime;
    }

    public void setMsgTime(String v) {
        this.MsgTime = v;
    }
}
