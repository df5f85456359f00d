/*
 * A list answer with a success flag, a message and a list of notices. Each notice has an id,
 * title, content, a submit date kept as a string, attachment strings, and read and feedback flags.
 * The outer class and DataDTO both implement Serializable, so a whole answer, notices included,
 * can go through Java serialization, for example as an Intent extra.
 */
package com.jh.live.models;

import java.io.Serializable;
import java.util.List;

/**
 * The nested DataDTO must stay Serializable too, because the list in Data holds it.
 */
public class CommunityNotitiesRes implements Serializable {
    private boolean IsSuccess;
    private String Message;
    /**
     * Stays null until set; code that walks it must handle null as well as an empty list.
     */
    private List<DataDTO> Data;

    public boolean isSuccess() {
        return IsSuccess;
    }

    public void setSuccess(boolean IsSuccess) {
        this.IsSuccess = IsSuccess;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public List<DataDTO> getData() {
        return Data;
    }

    public void setData(List<DataDTO> Data) {
        this.Data = Data;
    }

    public static class DataDTO implements Serializable {
        private String notifyId;
        private String notifyTitle;
        private String notifyContent;
        private String subDate;
        /**
         * Plain strings; the class does not say what form they take.
         */
        private List<String> attachmentList;
        /**
         * Read through isRead and written through setRead; the field keeps the is prefix but the
         * accessors drop it.
         */
        private boolean isRead;
        /**
         * Read through isFeedback and written through setFeedback, like isRead.
         */
        private boolean isFeedback;

        public String getNotifyId() {
            return notifyId;
        }

        public void setNotifyId(String notifyId) {
            this.notifyId = notifyId;
        }

        public String getNotifyTitle() {
            return notifyTitle;
        }

        public void setNotifyTitle(String notifyTitle) {
            this.notifyTitle = notifyTitle;
        }

        public String getNotifyContent() {
            return notifyContent;
        }

        public void setNotifyContent(String notifyContent) {
            this.notifyContent = notifyContent;
        }

        public String getSubDate() {
            return subDate;
        }

        public void setSubDate(String subDate) {
            this.subDate = subDate;
        }

        public List<String> getAttachmentList() {
            return attachmentList;
        }

        public void setAttachmentList(List<String> attachmentList) {
            this.attachmentList = attachmentList;
        }

        public boolean isRead() {
            return isRead;
        }

        public void setRead(boolean isRead) {
            this.isRead = isRead;
        }

        public boolean isFeedback() {
            return isFeedback;
        }

        public void setFeedback(boolean isFeedback) {
            this.isFeedback = isFeedback;
        }
    }
}
