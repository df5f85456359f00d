package com.jh.qgp.goods.dto.shop;

/**
 * Asks whether a user has collected a shop (appId) in this app (channelId).
 */
public class ISCollectShopReqDTO {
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
