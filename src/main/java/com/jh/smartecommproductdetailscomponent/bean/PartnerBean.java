package com.jh.smartecommproductdetailscomponent.bean;

/**
 * Whether the user is a partner; a non-partner gets a message and the page to apply on.
 */
public class PartnerBean {
    private String message;
    private DataBean data;

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private boolean isPartner;
        private String message;
        private String applyUrl;

        public boolean isPartner() {
            return isPartner;
        }

        public String getMessage() {
            return message;
        }

        public String getApplyUrl() {
            return applyUrl;
        }
    }
}
