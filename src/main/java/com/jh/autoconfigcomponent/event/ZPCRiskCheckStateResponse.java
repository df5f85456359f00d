/*
 * Holds a nested DataBean with a title, a day count and an integer state, reached through getData,
 * which returns null until setData runs.
 */
package com.jh.autoconfigcomponent.event;

public class ZPCRiskCheckStateResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String title;
        /**
         * days and state are ints and read as 0 when never set, so a zero cannot be told apart
         * from a missing value.
         */
        private int days;
        private int state;
    
        public String getTitle() {
            return title;
        }
    
        public void setTitle(String title) {
            this.title = title;
        }
    
        public int getDays() {
            return days;
        }
    
        public void setDays(int days) {
            this.days = days;
        }
    
        public int getState() {
            return state;
        }
    
        public void setState(int state) {
            this.state = state;
        }
    }
}
