/*
 * Carries the car-count reply as a Code, Message and IsSuccess envelope around a ContentBean of
 * six counts. BleHomePageMapPresenterImpl passes the whole object to the page once it is non-null,
 * without looking at IsSuccess, so the page must check that flag itself.
 */
package com.jh.hardware.bluetooth.model;

import java.io.Serializable;

/**
 * The car counts: enterprises with and without cars, and cars in all, normal, in violation and idle.
 */
public class GetCarStatisticDataResponse implements Serializable {
    private String Code;
    private String Message;
    private boolean IsSuccess;
    /**
     * Null until set, so readers must check it before reading any count.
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
     * The counts.
     */
    public static class ContentBean implements Serializable {
        /**
         * The counts are ints and start at 0, so an unset count reads as zero rather than as
         * missing.
         */
        private int EnterPriseTotalCount;
        private int NotEnterPriseCount;
        /**
         * Nothing here ties TotalCount to the other counts; each is stored as sent.
         */
        private int TotalCount;
        private int NormalCount;
        private int ViolationCount;
        private int IdleCount;

        public int getEnterPriseTotalCount() {
            return EnterPriseTotalCount;
        }

        public void setEnterPriseTotalCount(int enterPriseTotalCount) {
            this.EnterPriseTotalCount = enterPriseTotalCount;
        }

        public int getNotEnterPriseCount() {
            return NotEnterPriseCount;
        }

        public void setNotEnterPriseCount(int notEnterPriseCount) {
            this.NotEnterPriseCount = notEnterPriseCount;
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
    }
}
