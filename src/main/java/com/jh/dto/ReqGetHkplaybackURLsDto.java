package com.jh.dto;

/**
 * Asks for a Hikvision camera's playback address and recorded times in a time window.
 */
public class ReqGetHkplaybackURLsDto {
    private String Sn;
    private String BeginTime;
    private String EndTime;

    public void setSn(String sn) {
        Sn = sn;
    }

    public void setBeginTime(String beginTime) {
        BeginTime = beginTime;
    }

    public void setEndTime(String endTime) {
        EndTime = endTime;
    }
}
