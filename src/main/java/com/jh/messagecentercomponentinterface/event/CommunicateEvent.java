package com.jh.messagecentercomponentinterface.event;

/**
 * The number of unread messages changed; mum is the new number.
 */
public class CommunicateEvent {
    public int mum;

    public CommunicateEvent(int mum) {
        this.mum = mum;
    }
}
