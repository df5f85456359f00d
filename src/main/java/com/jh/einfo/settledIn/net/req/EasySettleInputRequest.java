/*
 * Request body for the settle-in input submission, carrying app, user, place and store
 * identifiers, the entered base info, and an optional SimpleInfo summary. SimpleInfo has three
 * constructors that fill different subsets of its fields: a licence set, a credit-code set, or
 * only uniscid; the fields left out stay null. placeId and simpleInfo have setters but no getters
 * in this class.
 */
package com.jh.einfo.settledIn.net.req;

public class EasySettleInputRequest {
    private String appId;// 平台标识
    private String userId; // 用户标识
    private String placeId; //场景系统
    private EasySettleInputBaseInfoBean baseInfo;//输入信息
    private String storeId; //门店ID
    /**
     * Set only through setSimpleInfo, so it stays null when the caller never provides a summary.
     */
    private SimpleInfo simpleInfo;

    /**
     * There is no matching getter here, so placeId can only be written through this class's own
     * API.
     */
    public void setPlaceId(String placeId) {
        this.placeId = placeId;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public EasySettleInputBaseInfoBean getBaseInfo() {
        return baseInfo;
    }

    public void setBaseInfo(EasySettleInputBaseInfoBean baseInfo) {
        this.baseInfo = baseInfo;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setSimpleInfo(SimpleInfo simpleInfo) {
        this.simpleInfo = simpleInfo;
    }

    /**
     * Static nested class, so it can be built without an outer EasySettleInputRequest instance;
     * the constructor used decides which fields are present.
     */
    public static class SimpleInfo{
        private String uniscid;
        private String businessEndDate;
        private String busiAddress;
        private String leRep;
        private String address;
        private String orgName;
        private String name;
        private String phone;
        //信用代码字段
        private String creditNum;
        /**
         * Filled by the four-argument constructor together with creditNum and resident.
         */
        private String creditImg;
        private String resident;

        /**
         * Licence-style summary: fills the eight licence and contact fields and leaves creditNum,
         * creditImg and resident null.
         */
        public SimpleInfo(String uniscid, String businessEndDate, String busiAddress, String leRep, String address, String orgName, String name, String phone) {
            this.uniscid = uniscid;
            this.businessEndDate = businessEndDate;
            this.busiAddress = busiAddress;
            this.leRep = leRep;
            this.address = address;
            this.orgName = orgName;
            this.name = name;
            this.phone = phone;
        }

        /**
         * Credit-code summary: sets uniscid together with the credit number, image and resident
         * fields, while the licence fields stay null.
         */
        public SimpleInfo(String uniscid, String creditNum, String creditImg,String resident) {
            this.uniscid = uniscid;
            this.creditNum = creditNum;
            this.creditImg = creditImg;
            this.resident = resident;
        }
        /**
         * Minimal summary with only uniscid set; every other field stays null until a setter is
         * called.
         */
        public SimpleInfo(String uniscid) {
            this.uniscid = uniscid;
        }

        public String getUniscid() {
            return uniscid;
        }

        public void setUniscid(String uniscid) {
            this.uniscid = uniscid;
        }

        public String getBusinessEndDate() {
            return businessEndDate;
        }

        public void setBusinessEndDate(String businessEndDate) {
            this.businessEndDate = businessEndDate;
        }

        public String getBusiAddress() {
            return busiAddress;
        }

        public void setBusiAddress(String busiAddress) {
            this.busiAddress = busiAddress;
        }

        public String getLeRep() {
            return leRep;
        }

        public void setLeRep(String leRep) {
            this.leRep = leRep;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getOrgName() {
            return orgName;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getCreditNum() {
            return creditNum;
        }

        public void setCreditNum(String creditNum) {
            this.creditNum = creditNum;
        }

        public String getCreditImg() {
            return creditImg;
        }

        public void setCreditImg(String creditImg) {
            this.creditImg = creditImg;
        }

        public String getResident() {
            return resident;
        }

        public void setResident(String resident) {
            this.resident = resident;
        }
    }
}
