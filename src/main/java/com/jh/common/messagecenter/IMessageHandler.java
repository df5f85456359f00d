package com.jh.common.messagecenter;

/**
 * Takes the message center's packets (the whole packet, or the id of one received).
 */
public interface IMessageHandler {
    void handleMessage(long packetId);

    void handleMessage(MessagePacket messagePacket);
}
