/*
 * Carries one business-type code as a refresh notification. The -1 field default is always
 * overwritten by the constructor argument.
 */
package com.jh.electronicwalletcomponent.bean;

/**
 * 通知刷新
 */
public class EventNotifyRefresh {

    private int businessType = -1;//业务类型

    public EventNotifyRefresh(int businessType) {
        this.businessType = businessType;
    }

    public int getBusinessType() {
        return businessType;
    }

    public void setBusinessType(int businessType) {
        this.businessType = businessType;
    }
}
