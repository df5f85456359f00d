package com.jh.qgp.goods.dto.shop;

import java.util.List;

/**
 * What a user uncollects in this app (channelId): the keys of one kind (colType 2: shops).
 */
public class DeleteCollectReqMainDTO {
    private String userId;
    private String channelId;
    private List<String> colKeyList;
    private int colType;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setColKeyList(List<String> colKeyList) {
        this.colKeyList = colKeyList;
    }

    public void setColType(int colType) {
        this.colType = colType;
    }
}
