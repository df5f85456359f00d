package com.jh.live.auth.dtos.result;

public class ResUserLiveAuthDto {
    private boolean IsJhAdmin;

    public boolean isIsJhAdmin() {
        return IsJhAdmin;
    }
    private String RoleIds;

    public String getRoleIds() {
        return RoleIds;
    }
    private String DepartmentIds;

    public String getDepartmentIds() {
        return DepartmentIds;
    }
}
