/*
 * Holds a nested DataBean with a title, a link and an integer state, reached through getData,
 * which returns null until setData runs.
 */
package com.jh.autoconfigcomponent.event;

public class ZPCRiskCheckResultResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String title;
        private String link;
        /**
         * An unset state reads as 0, so a zero cannot be told apart from a missing value.
         */
        private int state;
    
        public String getTitle() {
            return title;
        }
    
        public void setTitle(String title) {
            this.title = title;
        }
    
        public String getLink() {
            return link;
        }
    
        public void setLink(String link) {
            this.link = link;
        }
    
        public int getState() {
            return state;
        }
    
        public void setState(int state) {
            this.state = state;
        }
    }
}
