/*
 * Holds the answer's code, message and member list. Only showName can change after reading, so a
 * caller can decide for each member whether the name is displayed.
 */
package com.jh.live.livegroup.model;

import java.util.List;

/**
 * The family members of a store, each at home (state 2), out (state 1) or unknown.
 */
public class ResLiveFamilyFriendlyDisplay {
    private int Code;
    private String Message;
    private List<DataBean> Data;

    public int getCode() {
        return Code;
    }

    public String getMessage() {
        return Message;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public static class DataBean {
        private String name;
        private String headIcon;
        /**
         * Values other than the two the class comment names, including the default 0, count as
         * unknown.
         */
        private int state;
        private boolean showName;

        public String getName() {
            return name;
        }

        public String getHeadIcon() {
            return headIcon;
        }

        public int getState() {
            return state;
        }

        public boolean isShowName() {
            return showName;
        }

        public void setShowName(boolean showName) {
            this.showName = showName;
        }
    }
}
