/*
 * Certificate list answer whose entries sit under Content, next to BaseHealthRes's success,
 * message, code and detail.
 */
package com.jh.employeefiles.tasks.res;

import com.jh.employeefiles.model.HealthCertificateModel;

import java.util.List;

public class HealthSelfListRes extends BaseHealthRes {
    private List<HealthCertificateModel> Content;

    public List<HealthCertificateModel> getContent() {
        return Content;
    }
}
