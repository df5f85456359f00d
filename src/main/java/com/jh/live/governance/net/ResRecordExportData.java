/*
 * Holds one decoded export reply: a success flag, a message and the exported file's address as a
 * single string.
 */
package com.jh.live.governance.net;

/**
 * The export's answer: Content is the exported file's address.
 */
public class ResRecordExportData {
    private String Message;
    private boolean Success;
    private String Content;

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    /**
     * Unlike the other replies here, this one names the flag Success, reads it with getSuccess and
     * carries no Code field.
     */
    public boolean getSuccess() {
        return Success;
    }

    public void setSuccess(boolean success) {
        Success = success;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }
}
