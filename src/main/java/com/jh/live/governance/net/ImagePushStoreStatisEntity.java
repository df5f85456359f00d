/*
 * Response with a success flag, a message, a code and one Content object holding five counts.
 * IFindFaultComplainListView.onImagePushStoreStatisSuccess receives that object.
 */
package com.jh.live.governance.net;

/**
 * A store's complaint counts.
 */
public class ImagePushStoreStatisEntity {
    private String Message;
    private boolean IsSuccess;
    private String Code;
    /**
     * The field shares its name with its nested type; in this declaration Content as a type
     * resolves to the nested class below.
     */
    private Content Content;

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

    public Content getContent() {
        return Content;
    }

    public void setContent(Content content) {
        Content = content;
    }

    /**
     * The counts are ints with getters only, so any count that was never set reads 0.
     */
    public static class Content {
        private int TodayNum;
        private int RejectNum;
        private int ProcessedNum;
        private int ProcessingNum;
        private int CompletedNum;

        public int getTodayNum() {
            return TodayNum;
        }

        public int getRejectNum() {
            return RejectNum;
        }

        public int getProcessedNum() {
            return ProcessedNum;
        }

        public int getProcessingNum() {
            return ProcessingNum;
        }

        public int getCompletedNum() {
            return CompletedNum;
        }
    }
}
