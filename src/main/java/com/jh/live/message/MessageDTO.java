/*
 * A read-only message with title, content and time text. Nothing here sets the fields, so they
 * stay null until filled from outside.
 */
package com.jh.live.message;

public class MessageDTO {
    private String Title;

    public String getTitle() {
        return Title;
    }
    private String MsgContent;

    public String getMsgContent() {
        return MsgContent;
    }
    private String TimeTxt;

    public String getTimeTxt() {
        return TimeTxt;
    }
}
