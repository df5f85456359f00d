/*
 * Plain bean with a getter and setter for each field; nothing is checked or defaulted, so the ints
 * and the long start at 0 and the strings at null.
 */
package com.jh.messagecentercomponentinterface.model;

/**
 * A message that a component hands to the message center to list.
 */
public class BusinessMessageDTO {
    /**
     * Together with loginUserId, the key the message center uses to mark an entry read and to read
     * its unread count.
     */
    private String messageId;
    private String parentId;
    /**
     * The user the entry belongs to; the list reads it from each message, not from the current
     * login, when marking read.
     */
    private String loginUserId;
    private String businessCode;
    /**
     * Handed unchanged to the owning component in BusinessMessageClickEvent when the entry is
     * tapped.
     */
    private String businessJson;
    private String messageName;
    private String messageContent;
    /**
     * Milliseconds since the epoch, as passed to java.util.Date when the list formats the row's
     * time.
     */
    private long messageTime;
    private String messageHead;
    private String messageBitmapHead;
    /**
     * Drawable resource id for the row icon; 0 makes the list use its placeholder image.
     */
    private int defaultId;
    private int messageType;

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getLoginUserId() {
        return loginUserId;
    }

    public void setLoginUserId(String loginUserId) {
        this.loginUserId = loginUserId;
    }

    public String getBusinessCode() {
        return businessCode;
    }

    public void setBusinessCode(String businessCode) {
        this.businessCode = businessCode;
    }

    public String getBusinessJson() {
        return businessJson;
    }

    public void setBusinessJson(String businessJson) {
        this.businessJson = businessJson;
    }

    public String getMessageName() {
        return messageName;
    }

    public void setMessageName(String messageName) {
        this.messageName = messageName;
    }

    public String getMessageContent() {
        return messageContent;
    }

    public void setMessageContent(String messageContent) {
        this.messageContent = messageContent;
    }

    public long getMessageTime() {
        return messageTime;
    }

    public void setMessageTime(long messageTime) {
        this.messageTime = messageTime;
    }

    public String getMessageHead() {
        return messageHead;
    }

    public void setMessageHead(String messageHead) {
        this.messageHead = messageHead;
    }

    public String getMessageBitmapHead() {
        return messageBitmapHead;
    }

    public void setMessageBitmapHead(String messageBitmapHead) {
        this.messageBitmapHead = messageBitmapHead;
    }

    public int getDefaultId() {
        return defaultId;
    }

    public void setDefaultId(int defaultId) {
        this.defaultId = defaultId;
    }

    public int getMessageType() {
        return messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }
}
