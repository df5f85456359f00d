/*
 * Request holding a user id, an SN code and two int counters, ErrorCount and RemainingCount, each
 * with its own getter and setter. Both counters read 0 until set.
 */
package com.jh.hardware.bluetooth.model;

//{
//        "UserId": "(用户ID)",
//        "SNCode[]": "QA-1(云端车SN编码)",
//        "ErrorCount": "1(密码错误次数)",
//        "RemainingCount": "1(密码剩余可使用次数)"
//        }
public class BleGetUserCarPasswordErrorCountReq {
    private String UserId;
    private String SNCode;
    /**
     * The counters are plain ints with no range check: a negative or very large value is stored
     * exactly as given.
     */
    private int ErrorCount;
    private int RemainingCount;

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String UserId) {
        this.UserId = UserId;
    }

    public String getSNCode() {
        return SNCode;
    }

    public void setSNCode(String SNCode) {
        this.SNCode = SNCode;
    }

    public int getErrorCount() {
        return ErrorCount;
    }

    public void setErrorCount(int ErrorCount) {
        this.ErrorCount = ErrorCount;
    }

    public int getRemainingCount() {
        return RemainingCount;
    }

    public void setRemainingCount(int RemainingCount) {
        this.RemainingCount = RemainingCount;
    }
}
