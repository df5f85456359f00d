/*
 * Reply to a pending-enterprise query: a success flag, a message and a code, readable only through
 * getters.
 */
package com.jh.einfo.claim.entity;

/**
 * 按企业名称或信用代码查询待认领企业的结果
 */
public class PendingCompanyResult {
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
