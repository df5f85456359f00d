package com.jh.messagecentercomponentinterface.event;

/**
 * The user deleted a component's message group in the message center; json is its business code.
 */
public class MessageCenterDeleteEvent {
    private final String json;

    public MessageCenterDeleteEvent(String json) {
        this.json = json;
    }

    public String getJson() {
        return json;
    }
}
