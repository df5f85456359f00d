/*
 * Stand-in for the GeTui push SDK's pass-through message, which no registry serves.
 */
package com.igexin.sdk.message;

public class GTTransmitMessage extends GTPushMessage {
    private byte[] payload;

    public byte[] getPayload() {
        return payload;
    }
}
