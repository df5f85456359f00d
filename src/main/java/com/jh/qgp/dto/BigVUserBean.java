package com.jh.qgp.dto;

import java.util.List;

/**
 * The promoters (big V users) that a new user may bind to.
 */
public class BigVUserBean {
    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public static class DataBean {
        private String UserId;
        private String UserName;
        private String Icon;

        public String getUserId() {
            return UserId;
        }

        public String getUserName() {
            return UserName;
        }

        public String getIcon() {
            return Icon;
        }
    }
}
