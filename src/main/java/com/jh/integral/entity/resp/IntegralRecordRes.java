/*
 * Holds a reply with a balance in Total and its records in Data. IntegralRecordAdapter shows each
 * RecordBean as one row with its signed Score. There are no setters, so only the parsed reply
 * fills these fields.
 */
package com.jh.integral.entity.resp;

import java.util.List;

/**
 * A balance (points or growth) and the records that make it up.
 */
public class IntegralRecordRes extends IntegralBaseResp {
    private int Total;
    private List<RecordBean> Data;

    public int getTotal() {
        return Total;
    }

    public List<RecordBean> getData() {
        return Data;
    }

    public static class RecordBean {
        private String Title;
        private String Time;
        private int Score;

        public String getTitle() {
            return Title;
        }

        public String getTime() {
            return Time;
        }

        public int getScore() {
            return Score;
        }
    }
}
