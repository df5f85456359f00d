package com.jh.common.messagecenter;

/**
 * One message of a MessagePacket: its content, mostly a JSON text of the product's own.
 */
public class JHMessage {
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
