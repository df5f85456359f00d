/*
 * Carries the connection and the ids initSocket has just stored. It is posted after init is set
 * and fetching has started, and just before SocketInitSuccessEvent.
 */
package com.jh.common.messagecenter.protocal;

/**
 * Posted when the message connection of a user opens.
 */
public class SocketInitEvent {
    private final SocketApi socketApi;
    private final String userId;
    private final String appId;

    public SocketInitEvent(SocketApi socketApi, String userId, String appId) {
        this.socketApi = socketApi;
        this.userId = userId;
        this.appId = appId;
    }

    public SocketApi getSocketApi() {
        return socketApi;
    }

    public String getUserId() {
        return userId;
    }

    public String getAppId() {
        return appId;
    }
}
