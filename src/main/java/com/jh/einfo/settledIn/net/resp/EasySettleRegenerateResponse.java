/*
 * Response to recreating a store: IsSuccess, a Code string, and Data holding the Simple status as
 * an int and SimpleId as a string.
 */
package com.jh.einfo.settledIn.net.resp;

/**
 * 重新创建门店的结果：简易入驻的状态与 id
 */
public class EasySettleRegenerateResponse {
    private boolean IsSuccess;
    private String Code;
    private Data Data;

    /**
     * Named isSuccess, unlike the isIsSuccess getters on the other responses here.
     */
    public boolean isSuccess() {
        return IsSuccess;
    }

    public String getCode() {
        return Code;
    }

    public Data getData() {
        return Data;
    }

    public static class Data {
        private int Simple;
        private String SimpleId;

        public int getSimple() {
            return Simple;
        }

        public String getSimpleId() {
            return SimpleId;
        }
    }
}
