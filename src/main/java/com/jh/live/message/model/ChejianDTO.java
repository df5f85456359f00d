/*
 * A morning-check row shown as a TitledMessage. The title is fixed, SendDate serves as the time,
 * and the content is built from the name and the temperature.
 */
package com.jh.live.message.model;

/**
 * A failed morning check: who, the temperature measured and when.
 */
public class ChejianDTO implements TitledMessage {
    private String TargetName;
    private String TargetTemperature;
    private String SendDate;

    public String getTargetName() {
        return TargetName;
    }

    public void setTargetName(String TargetName) {
        this.TargetName = TargetName;
    }

    public String getTargetTemperature() {
        return TargetTemperature;
    }

    public void setTargetTemperature(String TargetTemperature) {
        this.TargetTemperature = TargetTemperature;
    }

    public String getSendDate() {
        return SendDate;
    }

    public void setSendDate(String SendDate) {
        this.SendDate = SendDate;
    }

    @Override
    public String getTitle() {
        return "晨检结果不合格";
    }

    @Override
    public String getDateTime() {
        // The stored text is returned as is; no date parsing happens.
        return SendDate;
    }

    @Override
    public String getContent() {
        // For example, a name "A" and temperature "38.2" give "A", a fixed text, then "38.2". A
        // null field prints as "null".
        return TargetName + "体温异常，达到" + TargetTemperature;
    }
}
