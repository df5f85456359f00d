package com.jh.amapcomponent.attendance.dto;

import java.util.List;

/**
 * The latest located positions of a person.
 */
public class PositioningTimeBean {
    private List<Object> data;

    public List<Object> getData() {
        return data;
    }

    public void setData(List<Object> data) {
        this.data = data;
    }
}
