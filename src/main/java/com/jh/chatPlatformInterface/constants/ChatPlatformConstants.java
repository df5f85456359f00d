package com.jh.chatPlatformInterface.constants;

/**
 * The chat platform component's name in the registry.
 */
public class ChatPlatformConstants {
    public static final String ChatPlatform_COMPONENT_NAME = "ChatPlatform";
}
