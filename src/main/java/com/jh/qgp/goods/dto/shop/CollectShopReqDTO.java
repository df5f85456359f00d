package com.jh.qgp.goods.dto.shop;

/**
 * Collecting a shop (appId) for a user in this app (channelId).
 */
public class CollectShopReqDTO {
    private String appId;
    private String userId;
    private String channelId;

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }
}
