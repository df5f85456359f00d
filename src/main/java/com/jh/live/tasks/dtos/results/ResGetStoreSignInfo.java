package com.jh.live.tasks.dtos.results;

/**
 * A store's daily sign: whether the user signed today and how many signs the store has.
 */
public class ResGetStoreSignInfo {
    private boolean IsSuccess;
    private String Message;
    private SignInfo Data;

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public String getMessage() {
        return Message;
    }

    public SignInfo getData() {
        return Data;
    }

    public static class SignInfo {
        private boolean IsSign;
        private int SignNum;

        public boolean isIsSign() {
            return IsSign;
        }

        public int getSignNum() {
            return SignNum;
        }
    }
}
