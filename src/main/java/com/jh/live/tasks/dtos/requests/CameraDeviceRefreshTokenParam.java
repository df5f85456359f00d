/*
 * Wraps one Token string that can be set but has no getter.
 */
package com.jh.live.tasks.dtos.requests;

public class CameraDeviceRefreshTokenParam {
    private String Token;

    public void setToken(String v) {
        this.Token = v;
    }
}
