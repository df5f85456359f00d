package com.jh.templateinterface.event;

/**
 * Posted when the main screen or its home page resumes.
 */
public class OnResumeEvent extends BaseEvent {
    public OnResumeEvent(String msg, int tag) {
        super(msg, tag);
    }
}
