/*
 * Holds one sn string, with both a getter and a setter.
 */
package com.jh.live.tasks.dtos.requests;

public class ReqGetWebrtcUrlDto {
    private String sn;

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }
}
