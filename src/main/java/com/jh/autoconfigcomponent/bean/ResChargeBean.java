/*
 * Response holder with a numeric code, a message and a nested DataBean with its own message, code
 * and endTime string; both classes implement Serializable, so the whole tree can go through Java
 * serialization.
 */
package com.jh.autoconfigcomponent.bean;

import java.io.Serializable;

public class ResChargeBean implements Serializable {

    public int code;
    public String msg;
    public DataBean data;

    @Override
    public String toString() {
        // Concatenation calls data.toString(), and a null data prints as null; msg is wrapped in
        // single quotes.
        return "ResChargeBean{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }

    public static class DataBean implements Serializable {

        public String msg;
        public int code;
        public String endTime;

        @Override
        public String toString() {
            return "DataBean{" +
                    "msg='" + msg + '\'' +
                    ", code=" + code +
                    ", endTime='" + endTime + '\'' +
                    '}';
        }
    }
}
