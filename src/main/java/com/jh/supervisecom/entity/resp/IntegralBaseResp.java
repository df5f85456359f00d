/*
 * Common response head with a success flag, a message and a code. LetterRes and LetterDetailRes
 * add their Data to it.
 */
package com.jh.supervisecom.entity.resp;

public class IntegralBaseResp {
    private boolean IsSuccess;
    private String Message;
    private String Code;

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public String getMessage() {
        return Message;
    }

    public String getCode() {
        return Code;
    }
}
