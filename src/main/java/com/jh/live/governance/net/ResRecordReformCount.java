/*
 * Holds one decoded reply that gives reform counts per business type. Each entry pairs a business
 * type code and its display name with an int count. The list is kept as set, with no totals or
 * ordering applied here.
 */
package com.jh.live.governance.net;

import java.util.List;

/**
 * Reform counts by business type.
 */
public class ResRecordReformCount {
    private String Message;
    private boolean IsSuccess;
    private String Code;
    private List<ContentBean> Content;

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public void setIsSuccess(boolean isSuccess) {
        IsSuccess = isSuccess;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }

    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> content) {
        Content = content;
    }

    /**
     * One business-type bucket. The type is a string code and BusinessName is its label, so two
     * entries could share a name while differing in type.
     */
    public static class ContentBean {
        private String BusinessType;
        private String BusinessName;
        /**
         * Defaults to 0 when the reply leaves it out, which cannot be told apart from a real count
         * of zero.
         */
        private int Count;

        public String getBusinessType() {
            return BusinessType;
        }

        public void setBusinessType(String businessType) {
            BusinessType = businessType;
        }

        public String getBusinessName() {
            return BusinessName;
        }

        public void setBusinessName(String businessName) {
            BusinessName = businessName;
        }

        public int getCount() {
            return Count;
        }

        public void setCount(int count) {
            Count = count;
        }
    }
}
