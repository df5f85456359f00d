package com.jh.signrecord.bean;

import java.util.List;

/**
 * The salesmen whose customers lie within the radius of the place (none: out of range).
 */
public class QueryIsInAttendanceRangeResponse {
    public DataBean data;

    public static class DataBean {
        public List<Object> salesmens;
    }
}
