package com.jh.orgManageInterface.event;

/**
 * The department picked as a new parent (posted through EventControler).
 */
public class OrgManageEvent {
    public String deptId;
    public String depName;

    public OrgManageEvent(String deptId, String depName) {
        this.deptId = deptId;
        this.depName = depName;
    }
}
