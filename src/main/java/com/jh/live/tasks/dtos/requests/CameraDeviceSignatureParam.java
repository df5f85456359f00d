/*
 * Wraps one Param string that can be set but has no getter.
 */
package com.jh.live.tasks.dtos.requests;

public class CameraDeviceSignatureParam {
    private String Param;

    public void setParam(String v) {
        this.Param = v;
    }
}
