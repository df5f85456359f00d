package com.jh.activitycomponent.callback;

/**
 * Gets the activities read (a list) or the error message (a string).
 */
public interface IGetActCallback {
    void getAct(Object obj);
}
