package com.jh.live.tasks.dtos.requests;

/**
 * A page of the EZ cloud account's live channels.
 */
public class ReqEZiveDeviceDto {
    private String accessToken;
    private int pageStart;
    private int pageSize;

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setPageStart(int pageStart) {
        this.pageStart = pageStart;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
