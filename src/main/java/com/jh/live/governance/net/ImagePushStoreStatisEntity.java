package com.jh.live.governance.net;

/**
 * A store's complaint counts.
 */
public class ImagePushStoreStatisEntity {
    private String Message;
    private boolean IsSuccess;
    private String Code;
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

    public static class Content {
        private int AddCount;
        private int RejectCount;
        private int HandleCount;

        public int getAddCount() {
            return AddCount;
        }

        public void setAddCount(int addCount) {
            AddCount = addCount;
        }

        public int getRejectCount() {
            return RejectCount;
        }

        public void setRejectCount(int rejectCount) {
            RejectCount = rejectCount;
        }

        public int getHandleCount() {
            return HandleCount;
        }

        public void setHandleCount(int handleCount) {
            HandleCount = handleCount;
        }
    }
}
