package com.jh.live.livegroup.model;

/**
 * The store benefit check (actionCode 2002): success lets the goods show; otherwise the picture
 * to show instead, the benefit's status and whether the user may open it.
 */
public class GetBenefitIsEnableBean {
    private boolean IsSuccess;
    private DataBean Data;

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public DataBean getData() {
        return Data;
    }

    public static class DataBean {
        private String Url;
        private int BenefitStatus;
        private boolean HasBenefitPermission;

        public String getUrl() {
            return Url;
        }

        public int getBenefitStatus() {
            return BenefitStatus;
        }

        public boolean isHasBenefitPermission() {
            return HasBenefitPermission;
        }
    }
}
