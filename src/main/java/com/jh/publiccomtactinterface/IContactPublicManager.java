package com.jh.publiccomtactinterface;

/**
 * The contacts component's entry: how to start a chat.
 */
public interface IContactPublicManager {
    IStartChat getCCStartChatInterface();
}
