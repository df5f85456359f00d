/*
 * Request to save a settled-in person's details: the outer object only wraps one InfoBean under
 * info. Each InfoBean field has a same-named, capitalised counterpart in ResGetPersonInfo. That
 * response adds the success flag, message, OperName and the province, city, district and location
 * names, which cannot be sent back here.
 */
package com.jh.einfo.settledIn.entity.req;

import java.util.List;

/**
 * 保存入驻人信息
 */
public class ReqUpDatePersonInfo {
    /**
     * Stays null until setInfo is called, because the outer class has no other state.
     */
    private InfoBean info;

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    /**
     * Static, so it can be created without an outer instance. All sixteen fields are strings
     * except phone, and none of them has a getter.
     */
    public static class InfoBean {
        private String storeId;
        private String name;
        private String companyName;
        private String licCode;
        private String storeImg;
        /**
         * Keeps the caller's list reference instead of a copy, so later changes to that list show
         * up in this bean.
         */
        private List<String> phone;
        private String address;
        /**
         * A string here, while ReqGetPersonInfo carries enterType as an int.
         */
        private String enterType;
        private String busImg;
        private String licImg;
        private String creditNum;
        private String creditImg;
        private String uniscid;
        private String resident;
        private String locatId;
        private String opertId;

        public void setStoreId(String storeId) {
            this.storeId = storeId;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public void setLicCode(String licCode) {
            this.licCode = licCode;
        }

        public void setStoreImg(String storeImg) {
            this.storeImg = storeImg;
        }

        public void setPhone(List<String> phone) {
            this.phone = phone;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setEnterType(String enterType) {
            this.enterType = enterType;
        }

        public void setBusImg(String busImg) {
            this.busImg = busImg;
        }

        public void setLicImg(String licImg) {
            this.licImg = licImg;
        }

        public void setCreditNum(String creditNum) {
            this.creditNum = creditNum;
        }

        public void setCreditImg(String creditImg) {
            this.creditImg = creditImg;
        }

        public void setUniscid(String uniscid) {
            this.uniscid = uniscid;
        }

        public void setResident(String resident) {
            this.resident = resident;
        }

        public void setLocatId(String locatId) {
            this.locatId = locatId;
        }

        public void setOpertId(String opertId) {
            this.opertId = opertId;
        }
    }
}
