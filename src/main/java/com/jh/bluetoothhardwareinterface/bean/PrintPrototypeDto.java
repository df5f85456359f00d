/*
 * Holds the label of a food sample and the MAC address of the printer to print it on. All seven
 * values are strings, with a getter and a setter each and no checks, so any value left unset stays
 * null.
 */
package com.jh.bluetoothhardwareinterface.bean;

/**
 * A food sample's label and the MAC address of the printer to print it on.
 */
public class PrintPrototypeDto {
    /**
     * The printer's Bluetooth MAC address; the other fields are texts for the label.
     */
    private String macAddress;
    private String title;
    private String orderNo;
    private String mealName;
    /**
     * Both dates are kept as given strings; no format is checked.
     */
    private String prototypeDate;
    private String dealEndDate;
    /**
     * The name of the operator.
     */
    private String operateName;

    public String getMacAddress() {
        return macAddress;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getMealName() {
        return mealName;
    }

    public void setMealName(String mealName) {
        this.mealName = mealName;
    }

    public String getPrototypeDate() {
        return prototypeDate;
    }

    public void setPrototypeDate(String prototypeDate) {
        this.prototypeDate = prototypeDate;
    }

    public String getDealEndDate() {
        return dealEndDate;
    }

    public void setDealEndDate(String dealEndDate) {
        this.dealEndDate = dealEndDate;
    }

    public String getOperateName() {
        return operateName;
    }

    public void setOperateName(String operateName) {
        this.operateName = operateName;
    }
}
