/*
 * Holds a reply's code, message and a Data part with a single wifiName.
 */
package com.jh.autoconfigcomponent.bean;

/**
 * The home settings of a store: the Wi-Fi whose coming and going tells home from away.
 */
public class LiveHomeSettingResponse {
    private int Code;
    private String Message;
    /**
     * Data stays null until set and needs a check before getWifiName.
     */
    private DataBean Data;

    public int getCode() {
        return Code;
    }

    public void setCode(int Code) {
        this.Code = Code;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean {
        private String wifiName;

        public String getWifiName() {
            return wifiName;
        }

        public void setWifiName(String wifiName) {
            this.wifiName = wifiName;
        }
    }
}
