package com.jh.live.tasks.dtos.requests;

/**
 * The store whose drugs (sales or purchases) are asked for.
 */
public class ReqStoreGoodsInfoDto {
    private String storeId;

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }
}
