package com.jh.messagecentercomponentinterface.event;

import com.jh.messagecentercomponentinterface.model.BusinessMessageDTO;

import java.util.List;

/**
 * A component's new messages for the message center to store under msgCode.
 */
public class MessageNotifyEvent {
    private final String sessionId;
    /**
     * 1 where the component's own message screen is in front (the messages count as read), else 0.
     */
    private final int readState;
    private String msgCode;
    private List<BusinessMessageDTO> businessMessages;

    public MessageNotifyEvent(String sessionId, int readState) {
        this.sessionId = sessionId;
        this.readState = readState;
    }

    public String getSessionId() {
        return sessionId;
    }

    public int getReadState() {
        return readState;
    }

    public String getMsgCode() {
        return msgCode;
    }

    public void setMsgCode(String msgCode) {
        this.msgCode = msgCode;
    }

    public List<BusinessMessageDTO> getBusinessMessages() {
        return businessMessages;
    }

    public void setBusinessMessages(List<BusinessMessageDTO> businessMessages) {
        this.businessMessages = businessMessages;
    }
}
