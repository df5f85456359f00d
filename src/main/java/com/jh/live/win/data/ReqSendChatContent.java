/*
 * Carries the six strings of one chat send. Each is written only through its setter, no getter
 * exists, and an unset field stays null.
 */
package com.jh.live.win.data;

/**
 * The request of WinWin/LiveChat: one chat line sent to a live room.
 */
public class ReqSendChatContent {
    private String AppId;
    private String StoreId;
    private String UserId;
    private String StreamId;
    private String UserName;
    /**
     * The text goes as given; nothing here checks it for empty or for length.
     */
    private String ChatContent;

    public void setAppId(String appId) {
        AppId = appId;
    }

    public void setStoreId(String storeId) {
        StoreId = storeId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public void setStreamId(String streamId) {
        StreamId = streamId;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public void setChatContent(String chatContent) {
        ChatContent = chatContent;
    }
}
