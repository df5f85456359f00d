package com.jh.templateinterface.event;

/**
 * Posted when the user goes back from a page opened over the tabs (a web page), so the page
 * below reloads.
 */
public class OnPagerGoBackEvent extends BaseEvent {
    public OnPagerGoBackEvent(String msg, int tag) {
        super(msg, tag);
    }
}
