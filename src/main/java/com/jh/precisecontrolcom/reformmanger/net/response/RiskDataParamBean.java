/*
 * Holds the reply to the risk data parameter request: a success flag, a message, a count and a
 * nested DataBean of string ids plus an int form type. All members are plain getters and setters
 * with no checks. ReformManagerPersenter.getRiskDataParam reads only the check pair or the correct
 * pair of form and business ids from the data, and uses them to decide which form the detail
 * screen opens.
 */
package com.jh.precisecontrolcom.reformmanger.net.response;

public class RiskDataParamBean {

    /**
     * May be null. getRiskDataParam treats a null data the same as a failed request and opens the
     * detail screen with the caller's own form and business ids.
     */
    private DataBean data;
    private int count;
    /**
     * Defaults to false when the reply never sets it, and its accessors keep the names isIsSucc
     * and setIsSucc. getRiskDataParam never reads this flag; it decides only on whether data is
     * non-null and which ids are non-empty.
     */
    private boolean isSucc;
    private String msg;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public boolean isIsSucc() {
        return isSucc;
    }

    public void setIsSucc(boolean isSucc) {
        this.isSucc = isSucc;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Every String id here starts as null, and formType starts as 0. None of the setters validates
     * or trims its value.
     */
    public static class DataBean {

        /**
         * getRiskDataParam uses this only together with checkBusinessId, and only when both are
         * non-empty and the call is not a rectification. If either one is empty, it falls back to
         * the caller's ids and never mixes one server id with one caller id.
         */
        private String checkFormId;
        private String checkDesignId;
        private String checkBusinessId;
        /**
         * This is the rectification counterpart of checkFormId. getRiskDataParam passes it with
         * correctBusinessId when both are non-empty and the call is a rectification.
         */
        private String correctFormId;
        private String correctDesignId;
        private String correctBusinessId;
        private String checkTaskDetailId;
        private String correctTaskDetailId;
        private String riskCaseId;
        private String groupAppId;
        private String storeAppId;
        private String storeId;
        private String riskSourceId;
        private String riskPointId;


        /**
         * Left at 0 when absent. The presenter in this document does not read it.
         */
        private int formType;

        public int getFormType() {
            return formType;
        }

        public void setFormType(int formType) {
            this.formType = formType;
        }

        public String getCheckFormId() {
            return checkFormId;
        }

        public void setCheckFormId(String checkFormId) {
            this.checkFormId = checkFormId;
        }

        public String getCheckDesignId() {
            return checkDesignId;
        }

        public void setCheckDesignId(String checkDesignId) {
            this.checkDesignId = checkDesignId;
        }

        public String getCheckBusinessId() {
            return checkBusinessId;
        }

        public void setCheckBusinessId(String checkBusinessId) {
            this.checkBusinessId = checkBusinessId;
        }

        public String getCorrectFormId() {
            return correctFormId;
        }

        public void setCorrectFormId(String correctFormId) {
            this.correctFormId = correctFormId;
        }

        public String getCorrectDesignId() {
            return correctDesignId;
        }

        public void setCorrectDesignId(String correctDesignId) {
            this.correctDesignId = correctDesignId;
        }

        public String getCorrectBusinessId() {
            return correctBusinessId;
        }

        public void setCorrectBusinessId(String correctBusinessId) {
            this.correctBusinessId = correctBusinessId;
        }

        public String getCheckTaskDetailId() {
            return checkTaskDetailId;
        }

        public void setCheckTaskDetailId(String checkTaskDetailId) {
            this.checkTaskDetailId = checkTaskDetailId;
        }

        public String getCorrectTaskDetailId() {
            return correctTaskDetailId;
        }

        public void setCorrectTaskDetailId(String correctTaskDetailId) {
            this.correctTaskDetailId = correctTaskDetailId;
        }

        public String getRiskCaseId() {
            return riskCaseId;
        }

        public void setRiskCaseId(String riskCaseId) {
            this.riskCaseId = riskCaseId;
        }

        public String getGroupAppId() {
            return groupAppId;
        }

        public void setGroupAppId(String groupAppId) {
            this.groupAppId = groupAppId;
        }

        public String getStoreAppId() {
            return storeAppId;
        }

        public void setStoreAppId(String storeAppId) {
            this.storeAppId = storeAppId;
        }

        public String getStoreId() {
            return storeId;
        }

        public void setStoreId(String storeId) {
            this.storeId = storeId;
        }

        public String getRiskSourceId() {
            return riskSourceId;
        }

        public void setRiskSourceId(String riskSourceId) {
            this.riskSourceId = riskSourceId;
        }

        public String getRiskPointId() {
            return riskPointId;
        }

        public void setRiskPointId(String riskPointId) {
            this.riskPointId = riskPointId;
        }
    }
}
