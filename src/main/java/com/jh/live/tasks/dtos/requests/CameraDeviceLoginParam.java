/*
 * Holds one serial number, given to the only constructor; no setter exists.
 */
package com.jh.live.tasks.dtos.requests;

public class CameraDeviceLoginParam {
    public CameraDeviceLoginParam(String serialNo){
        this.serialNo=serialNo;

    }
    String serialNo;
}
