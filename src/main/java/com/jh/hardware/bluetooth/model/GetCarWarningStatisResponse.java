/*
 * Carries one warning-count answer: a code, a message and a success flag around one ContentBean,
 * which holds the store's name, phone and three counts. A caller reads the counts through
 * getContent(), which returns null until setContent has been called.
 */
package com.jh.hardware.bluetooth.model;

import java.io.Serializable;

/**
 * A store's contact and its warning counts: in all, and in the last month.
 */
public class GetCarWarningStatisResponse implements Serializable {
    private String Code;
    private String Message;
    /**
     * Read through isIsSuccess, the name the "is" prefix gives a boolean field already called
     * IsSuccess; it is false until set.
     */
    private boolean IsSuccess;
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
     * The store and its counts.
     */
    public static class ContentBean implements Serializable {
        private String StoreName;
        private String LinkTel;
        /**
         * The three counts are ints, so a value that was never set reads as 0 and cannot be told
         * apart from a real zero.
         */
        private int TotalCount;
        private int WarningCount;
        private int WarningCountInMonth;

        public String getStoreName() {
            return StoreName;
        }

        public void setStoreName(String storeName) {
            this.StoreName = storeName;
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

        public int getWarningCount() {
            return WarningCount;
        }

        public void setWarningCount(int warningCount) {
            this.WarningCount = warningCount;
        }

        public int getWarningCountInMonth() {
            return WarningCountInMonth;
        }

        public void setWarningCountInMonth(int warningCountInMonth) {
            this.WarningCountInMonth = warningCountInMonth;
        }
    }
}
