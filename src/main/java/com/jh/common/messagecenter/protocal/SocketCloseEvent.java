/*
 * Carries the connection and the user and app ids it was opened with. closeSocket posts it before
 * it stops the fetching and clears init, so listeners still see isInit as true.
 */
package com.jh.common.messagecenter.protocal;

/**
 * Posted when the message connection of a user closes.
 */
public class SocketCloseEvent {
    private final SocketApi socketApi;
    private final String userId;
    private final String appId;

    public SocketCloseEvent(SocketApi socketApi, String userId, String appId) {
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
