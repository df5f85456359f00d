/*
 * Response of a credit-code lookup, nested as Data, then JsonMap, then BodyInfo, which holds the
 * company fields. Reading the name takes getData().getJsonMap().getBodyInfo().getName(). A null at
 * any level makes the next call throw, so each level needs a check.
 */
package com.jh.einfo.settledIn.net.resp;

/**
 * 按统一社会信用代码查得的企业信息
 */
public class CreditCodeResult {
    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public static class DataBean {
        private JsonMap JsonMap;

        public JsonMap getJsonMap() {
            return JsonMap;
        }
    }

    public static class JsonMap {
        private BodyInfo BodyInfo;

        public BodyInfo getBodyInfo() {
            return BodyInfo;
        }
    }

    public static class BodyInfo {
        private String name;
        private String orgName;
        /**
         * Both address and busiAddress are kept, so a caller can choose either one.
         */
        private String address;
        private String busiAddress;
        private String phone;
        /**
         * leRep and businessEndDate are the only fields here with setters, so code can overwrite
         * them after the response is read.
         */
        private String leRep;
        private String businessEndDate;

        public String getName() {
            return name;
        }

        public String getOrgName() {
            return orgName;
        }

        public String getAddress() {
            return address;
        }

        public String getBusiAddress() {
            return busiAddress;
        }

        public String getPhone() {
            return phone;
        }

        public String getLeRep() {
            return leRep;
        }

        public void setLeRep(String leRep) {
            this.leRep = leRep;
        }

        public String getBusinessEndDate() {
            return businessEndDate;
        }

        public void setBusinessEndDate(String businessEndDate) {
            this.businessEndDate = businessEndDate;
        }
    }
}
