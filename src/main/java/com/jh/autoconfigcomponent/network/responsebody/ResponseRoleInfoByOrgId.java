/*
 * Holds a success flag and a flat list of RoleBean roles, without the per-entry grouping that
 * ResponseRoleInfo adds.
 */
package com.jh.autoconfigcomponent.network.responsebody;

import java.util.List;

public class ResponseRoleInfoByOrgId {
    private boolean Success;
    private List<RoleBean> Data;

    public boolean isSuccess() {
        return Success;
    }

    public void setSuccess(boolean success) {
        this.Success = success;
    }

    public List<RoleBean> getData() {
        return Data;
    }

    public void setData(List<RoleBean> data) {
        this.Data = data;
    }
}
