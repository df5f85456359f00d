/*
 * Carries one store's detail as a Code, Message and IsSuccess envelope around a ContentBean.
 * StickyBottomSheetFragment.setEnterpriseInfo takes that ContentBean and copies its three texts
 * and five counts into the sheet's views. The presenter passes the reply on whenever it is
 * non-null.
 */
package com.jh.hardware.bluetooth.model;

import java.io.Serializable;

/**
 * One store's car details for the map's bottom sheet.
 */
public class GetCarStoreDetailResponse implements Serializable {
    private String Code;
    private String Message;
    private boolean IsSuccess;
    /**
     * Null until set; the sheet draws nothing while the store it is given is null.
     */
    private ContentBean Content;

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        this.Code = code;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        this.Message = message;
    }

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public void setIsSuccess(boolean isSuccess) {
        this.IsSuccess = isSuccess;
    }

    public ContentBean getContent() {
        return Content;
    }

    public void setContent(ContentBean content) {
        this.Content = content;
    }

    /**
     * The store and its cars.
     */
    public static class ContentBean implements Serializable {
        /**
         * The texts go straight into TextViews, where a null shows as empty text.
         */
        private String StoreName;
        private String Address;
        private String LinkTel;
        /**
         * The counts start at 0, so an unset count shows as 0 on the sheet.
         */
        private int TotalCount;
        private int NormalCount;
        private int ViolationCount;
        private int IdleCount;
        private int AlarmCount;

        public String getStoreName() {
            return StoreName;
        }

        public void setStoreName(String storeName) {
            this.StoreName = storeName;
        }

        public String getAddress() {
            return Address;
        }

        public void setAddress(String address) {
            this.Address = address;
        }

        public String getLinkTel() {
            return LinkTel;
        }

        public void setLinkTel(String linkTel) {
            this.LinkTel = linkTel;
        }

        public int getTotalCount() {
            return TotalCount;
        }

        public void setTotalCount(int totalCount) {
            this.TotalCount = totalCount;
        }

        public int getNormalCount() {
            return NormalCount;
        }

        public void setNormalCount(int normalCount) {
            this.NormalCount = normalCount;
        }

        public int getViolationCount() {
            return ViolationCount;
        }

        public void setViolationCount(int violationCount) {
            this.ViolationCount = violationCount;
        }

        public int getIdleCount() {
            return IdleCount;
        }

        public void setIdleCount(int idleCount) {
            this.IdleCount = idleCount;
        }

        public int getAlarmCount() {
            return AlarmCount;
        }

        public void setAlarmCount(int alarmCount) {
            this.AlarmCount = alarmCount;
        }
    }
}
