package com.jh.live.message.model;

public class ChejianDTO {
    private String TargetName;

    public String getTargetName() {
        return TargetName;
    }
    private String TargetTemperature;

    public String getTargetTemperature() {
        return TargetTemperature;
    }
    private String SendDate;

    public String getSendDate() {
        return SendDate;
    }

    public void setTargetName(String v) {
        this.TargetName = v;
    }

    public void setTargetTemperature(String v) {
        this.TargetTemperature = v;
    }

    public void setSendDate(String v) {
        this.SendDate = v;
    }
}
