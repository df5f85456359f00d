/*
 * Request body with one field, objId, which is null until its setter runs.
 */
package com.jh.employeefiles.tasks.req;

public class CertifInfoListReq {
    private String objId;

    public void setObjId(String objId) {
        this.objId = objId;
    }
}
