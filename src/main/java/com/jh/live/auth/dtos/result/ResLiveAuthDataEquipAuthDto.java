/*
 * One camera's entry in a live-watch permission answer: the equipment id and the ids of the
 * departments allowed to watch it, listed inside ResLiveAuthDto.DataBean.
 */
package com.jh.live.auth.dtos.result;

import java.util.List;

public class ResLiveAuthDataEquipAuthDto {
    private String EquipmentId;
    private List<String> DepartmentIds;

    public String getEquipmentId() {
        return EquipmentId;
    }

    public void setEquipmentId(String EquipmentId) {
        this.EquipmentId = EquipmentId;
    }

    public List<String> getDepartmentIds() {
        return DepartmentIds;
    }

    public void setDepartmentIds(List<String> DepartmentIds) {
        this.DepartmentIds = DepartmentIds;
    }
}
