package com.jh.common.messagecenter;

/**
 * A link of the message center's chain of handlers: a component's handler takes the packets of
 * its product and hands every packet on (super.handleMessage) to the next handler.
 */
public class DefaultMessageHandler {
    private DefaultMessageHandler nextHandler;

    public void setNextHandler(DefaultMessageHandler nextHandler) {
        this.nextHandler = nextHandler;
    }

    public void handleMessage(MessagePacket packet) {
        if (nextHandler != null) {
            nextHandler.handleMessage(packet);
        }
    }
}
