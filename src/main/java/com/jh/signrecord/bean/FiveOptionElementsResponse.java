package com.jh.signrecord.bean;

import java.util.List;

/**
 * The sign-in's checks (elements), each with what a failure leads to (NextStep 1: go on).
 */
public class FiveOptionElementsResponse {
    public List<DataBean> Data;

    public static class DataBean {
        public String ElementCode;
        public int NextStep;
        public String Radius;
    }
}
