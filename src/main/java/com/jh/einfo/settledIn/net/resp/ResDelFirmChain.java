/*
 * Read-only result of deleting or replacing a chain link, also used by modifyFirmChain: a success
 * flag and a message.
 */
package com.jh.einfo.settledIn.net.resp;

/**
 * 删除或更换集团关系的结果
 */
public class ResDelFirmChain {
    private boolean IsSuccess;
    private String Message;

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public String getMessage() {
        return Message;
    }
}
