/*
 * Request body with only the user id, set through setUserId.
 */
package com.jh.employeefiles.tasks.req;

public class UserHealthCertifReq {
    private String userId;

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
