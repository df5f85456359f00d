package com.jh.employeefiles.tasks.res;

import com.jh.employeefiles.model.HealthCertificateModel;

/**
 * The certificate found for a claim look-up.
 */
public class ClaimHealthRes extends BaseHealthRes {
    private HealthCertificateModel Data;

    public HealthCertificateModel getData() {
        return Data;
    }
}
