package com.jh.live.auth.dtos.result;

import java.util.List;

/**
 * One identity of the user: whether it is an administrator, its roles and its departments.
 */
public class ResUserLiveAuthDto {
    private boolean IsJhAdmin;
    private List<String> RoleIds;
    private List<String> DepartmentIds;

    public boolean isIsJhAdmin() {
        return IsJhAdmin;
    }

    public void setJhAdmin(boolean IsJhAdmin) {
        this.IsJhAdmin = IsJhAdmin;
    }

    public List<String> getRoleIds() {
        return RoleIds;
    }

    public void setRoleIds(List<String> RoleIds) {
        this.RoleIds = RoleIds;
    }

    public List<String> getDepartmentIds() {
        return DepartmentIds;
    }

    public void setDepartmentIds(List<String> DepartmentIds) {
        this.DepartmentIds = DepartmentIds;
    }
}
