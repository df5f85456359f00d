package com.jh.live.win.data;

/**
 * The request of WinWin/LiveStreaming: a live room's counts and the chat after Ticks.
 */
public class ReqLiveStreaming {
    private String AppId;
    private String UserId;
    private String StoreId;
    private String StreamId;
    private long Ticks;

    public void setAppId(String appId) {
        AppId = appId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public void setStoreId(String storeId) {
        StoreId = storeId;
    }

    public void setStreamId(String streamId) {
        StreamId = streamId;
    }

    public void setTicks(long ticks) {
        Ticks = ticks;
    }
}
