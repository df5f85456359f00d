package com.jh.live.win.data;

import java.util.List;

/**
 * A store's risk check: StatusCode "0" when it breaks a rule, ResultCode the verdict shown, and
 * one item per rule checked.
 */
public class ResStoreRiskItemByStore {
    private boolean IsSuccess;
    private String StatusCode;
    private String ResultCode;
    private List<DataBean> Data;

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public String getStatusCode() {
        return StatusCode;
    }

    public String getResultCode() {
        return ResultCode;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public static class DataBean {
        private boolean IsStandard;
        private String Description;

        public boolean isIsStandard() {
            return IsStandard;
        }

        public String getDescription() {
            return Description;
        }
    }
}
