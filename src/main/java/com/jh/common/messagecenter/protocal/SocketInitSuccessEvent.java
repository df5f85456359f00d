package com.jh.common.messagecenter.protocal;

/**
 * Posted once the message connection is open; reRequest when it was opened again.
 */
public class SocketInitSuccessEvent {
    private final boolean reRequest;

    public SocketInitSuccessEvent(boolean reRequest) {
        this.reRequest = reRequest;
    }

    public boolean isReRequest() {
        return reRequest;
    }
}
