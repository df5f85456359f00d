/*
 * Holds a parsed location-setting answer: a success flag and a message at the top, and a content
 * part whose open flag and polling interval tell whether and how often to report. Every field has
 * a getter and a setter, so the object can also be built by hand. Content stays null until it is
 * set.
 */
package com.jh.live.models;

/**
 * The app's location reporting setting: whether it is on and how often it reports (seconds).
 */
public class LocationConfigBean {
    private boolean IsSuccess;
    private String Message;
    private ContentBean Content;

    public boolean isIsSuccess() {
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

    public ContentBean getContent() {
        return Content;
    }

    public void setContent(ContentBean Content) {
        this.Content = Content;
    }

    public static class ContentBean {
        private boolean IsOpen;
        /**
         * Zero until set, and nothing here checks its range, so callers must handle zero or
         * negative intervals.
         */
        private int PollingTime;

        public boolean isIsOpen() {
            return IsOpen;
        }

        public void setOpen(boolean IsOpen) {
            this.IsOpen = IsOpen;
        }

        public int getPollingTime() {
            return PollingTime;
        }

        public void setPollingTime(int PollingTime) {
            this.PollingTime = PollingTime;
        }
    }
}
