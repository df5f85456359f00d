/*
 * Result of joining a chain, holding only the IsSuccess flag and a Message.
 */
package com.jh.einfo.settledIn.net.resp;

/**
 * 加入集团的结果
 */
public class ResAuserAdmin {
    private boolean IsSuccess;
    private String Message;

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public String getMessage() {
        return Message;
    }
}
