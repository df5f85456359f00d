/*
 * Answer with one certificate model and a success flag; it does not extend BaseHealthRes, so it
 * has no message.
 */
package com.jh.employeefiles.tasks.res;

import com.jh.employeefiles.model.HealthCertificateModel;

public class UserHealthCertifRes {
    private boolean IsSuccess;
    private HealthCertificateModel Data;

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public HealthCertificateModel getData() {
        return Data;
    }
}
