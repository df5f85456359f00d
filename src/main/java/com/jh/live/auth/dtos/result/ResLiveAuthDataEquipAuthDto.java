package com.jh.live.auth.dtos.result;

import java.util.List;

public class ResLiveAuthDataEquipAuthDto {
    private String EquipmentId;

    public String getEquipmentId() {
        return EquipmentId;
    }
    private List<Object> DepartmentIds;

    public List<Object> getDepartmentIds() {
        return DepartmentIds;
    }
}
