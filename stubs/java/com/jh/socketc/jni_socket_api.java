package com.jh.socketc;

/**
 * Stand-in for the message socket's native library (com.jh.socketc): the commands of the packets
 * it received. A run receives no packets, so no packet has a command field.
 */
public class jni_socket_api {

    public static String GetCommand(long packetId, String key) {
        return "";
    }
}
