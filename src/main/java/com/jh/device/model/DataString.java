package com.jh.device.model;

import java.io.Serializable;

/**
 * A time range picked in the date-time dialog, each end as "HH:mm".
 */
public class DataString implements Serializable {
    private String startTime;
    private String endTime;

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
