/*
 * Carries one appeal audit decision: task detail, organisation, auditor id and name, and an int
 * result.
 */
package com.jh.live.governance.net;

import java.io.Serializable;

public class AppealAuditRequest implements Serializable {
    public String taskDetailId;
    public String orgId;
    public String auditId;
    public String auditName;
    public int auditResult;
}
