package com.jh.messagecentercomponentinterface.model;

/**
 * A message center group of one business code: the session its messages belong to.
 */
public class BusinessGroupDTO {
    private String businessCode;
    private String sessionId;

    public String getBusinessCode() {
        return businessCode;
    }

    public void setBusinessCode(String businessCode) {
        this.businessCode = businessCode;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
}
