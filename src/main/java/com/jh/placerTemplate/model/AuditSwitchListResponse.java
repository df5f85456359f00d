package com.jh.placerTemplate.model;

/**
 * The answer to AuditSwitchList: Code "1" when the switch is on.
 */
public class AuditSwitchListResponse {
    private String Code;

    public String getCode() {
        return Code;
    }
}
