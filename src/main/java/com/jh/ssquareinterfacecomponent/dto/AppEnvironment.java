package com.jh.ssquareinterfacecomponent.dto;

import com.jh.ssquareinterfacecomponent.callback.IGotoChat;

/**
 * What the host gives the square: how to open a chat with a user.
 */
public class AppEnvironment {
    public static IGotoChat chat;
}
