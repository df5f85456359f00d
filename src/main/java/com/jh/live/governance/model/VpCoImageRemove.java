/*
 * Event payload holding an int audit result, the picture id, the store id and an int type. Every
 * field is set by the constructor.
 */
package com.jh.live.governance.model;

/**
 * Posted when an audited image leaves the list (audited), with its result.
 */
public class VpCoImageRemove {
    private int AuditResult;
    private String AuditPicId;
    private String StoreId;
    private int Type;

    /**
     * The arguments run result, picture id, store id, type, and the two int codes sit at the first
     * and last positions, so they are easy to swap.
     */
    public VpCoImageRemove(int auditResult, String auditPicId, String storeId, int type) {
        AuditResult = auditResult;
        AuditPicId = auditPicId;
        StoreId = storeId;
        Type = type;
    }

    public int getAuditResult() {
        return AuditResult;
    }

    public void setAuditResult(int auditResult) {
        AuditResult = auditResult;
    }

    public String getAuditPicId() {
        return AuditPicId;
    }

    public void setAuditPicId(String auditPicId) {
        AuditPicId = auditPicId;
    }

    public String getStoreId() {
        return StoreId;
    }

    public void setStoreId(String storeId) {
        StoreId = storeId;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }
}
