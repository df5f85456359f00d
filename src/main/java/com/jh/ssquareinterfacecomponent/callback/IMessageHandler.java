package com.jh.ssquareinterfacecomponent.callback;

/**
 * Told when the square receives a new comment or praise message.
 */
public interface IMessageHandler {
    void hasNewMessage();
}
