/*
 * Request holding a user id and a single SNCode string. The SNCode is accessed through getSNCodes
 * and setSNCodes.
 */
package com.jh.hardware.bluetooth.model;

//{
//        "UserId": "(用户ID)",
//        "SNCode[]": "QA-1(云端车SN编码)"
//        }
public class BleGetCarPasswordBySNReq {
    private String SNCode;
    private String UserId;

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String UserId) {
        this.UserId = UserId;
    }

    public String getSNCodes() {
        return SNCode;
    }

    public void setSNCodes(String SNCode) {
        this.SNCode = SNCode;
    }
}
