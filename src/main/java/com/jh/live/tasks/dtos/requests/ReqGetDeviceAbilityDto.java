/*
 * Carries one DeviceAbilityHash string, set only through its setter.
 */
package com.jh.live.tasks.dtos.requests;

public class ReqGetDeviceAbilityDto {
    private String DeviceAbilityHash;

    public void setDeviceAbilityHash(String v) {
        this.DeviceAbilityHash = v;
    }
}
