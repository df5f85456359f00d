package com.jh.employeefiles.tasks.req;

/**
 * Asks for one user's employee file in an organisation's store.
 */
public class EmployeeDetailReq {
    private String userId;
    private String orgId;
    private String storeId;

    public EmployeeDetailReq(String userId, String orgId, String storeId) {
        this.userId = userId;
        this.orgId = orgId;
        this.storeId = storeId;
    }
}
