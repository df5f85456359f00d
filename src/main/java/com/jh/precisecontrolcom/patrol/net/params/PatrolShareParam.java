/*
 * Builds a check report's share-link request. The record id and business type are fixed by the
 * constructor, while the app and employee ids are set later and stay null until then.
 */
package com.jh.precisecontrolcom.patrol.net.params;

/**
 * The request for a check report's share link.
 */
public class PatrolShareParam {
    private String RecordId;
    private String BusinessType;
    private String AppId;
    private String EmployeeId;

    public PatrolShareParam(String recordId, String businessType) {
        RecordId = recordId;
        BusinessType = businessType;
    }

    public void setAppId(String appId) {
        AppId = appId;
    }

    public void setEmployeeId(String employeeId) {
        EmployeeId = employeeId;
    }
}
