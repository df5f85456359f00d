/*
 * Wrapper holding one audit result string. Its only constructor requires that value, so there is
 * no no-argument constructor.
 */
package com.jh.live.governance.model;

/**
 * 提交审核结果
 */
public class SubmitResult {
    private String AuditResult;

    public SubmitResult(String auditResult) {
        AuditResult = auditResult;
    }

    public String getAuditResult() {
        return AuditResult;
    }

    public void setAuditResult(String auditResult) {
        AuditResult = auditResult;
    }
}
