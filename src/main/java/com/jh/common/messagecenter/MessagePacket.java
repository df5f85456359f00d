package com.jh.common.messagecenter;

import java.util.ArrayList;
import java.util.List;

/**
 * A packet that the message center received: the product (and its second type) it is for, the
 * id of the socket's packet and its messages.
 */
public class MessagePacket {
    private long packetId;
    private String productType;
    private String productSecondType;
    private List<JHMessage> messages = new ArrayList<>();

    public long getPacketId() {
        return packetId;
    }

    public void setPacketId(long packetId) {
        this.packetId = packetId;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public String getProductSecondType() {
        return productSecondType;
    }

    public void setProductSecondType(String productSecondType) {
        this.productSecondType = productSecondType;
    }

    public List<JHMessage> getMessages() {
        return messages;
    }

    public void setMessages(List<JHMessage> messages) {
        this.messages = messages;
    }
}
