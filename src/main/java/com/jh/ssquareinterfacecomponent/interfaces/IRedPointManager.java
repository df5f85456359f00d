/*
 * Reports whether the square has unread messages and how many, and takes a handler told when new
 * ones arrive.
 */
package com.jh.ssquareinterfacecomponent.interfaces;

import com.jh.ssquareinterfacecomponent.callback.IMessageHandler;

/**
 * The square's unread message mark.
 */
public interface IRedPointManager {
    boolean hasMessage();

    int getMessageCount();

    void setMessageHandler(IMessageHandler handler);
}
