package com.jh.live.livegroup.singleview;

/**
 * The contact of a gas device (its SN's contact number).
 */
public class GetPhoneResponse {
    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public static class DataBean {
        private String ContactNum;

        public String getContactNum() {
            return ContactNum;
        }
    }
}
