/*
 * Maps the working-periods answer: a code and a list of entries, each pairing a week-day string
 * with the start and end time strings of its periods. Only deserialization fills the fields, since
 * there are no setters.
 */
package com.jh.wmenucompoent.locationservice.bean;

import java.util.List;

/**
 * The periods in which the location is reported, by week days ("周一,周三").
 */
public class PositioningTimeBean {
    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    /**
     * RequestHelper treats a null or empty list as having no periods and stops there.
     */
    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String week;
        private List<TimeBean> time;

        public String getWeek() {
            return week;
        }

        public List<TimeBean> getTime() {
            return time;
        }

        public static class TimeBean {
            private String startTime;
            private String endTime;

            public String getStartTime() {
                return startTime;
            }

            public String getEndTime() {
                return endTime;
            }
        }
    }
}
