/*
 * Request body describing a share: the source app, user and store, the target app, and a source
 * type. It has setters only. Unset strings stay null and sourceType stays 0 if it is never set.
 */
package com.jh.einfo.bases;

/**
 * 分享关系：从哪个应用、哪个用户分享到哪个应用
 */
public class ResSaveSharingRelation {
    private String fromShopAppId;
    private String fromUserId;
    private String fromStoreId;
    private String toShopAppId;
    private int sourceType;

    public void setFromShopAppId(String fromShopAppId) {
        this.fromShopAppId = fromShopAppId;
    }

    public void setFromUserId(String fromUserId) {
        this.fromUserId = fromUserId;
    }

    public void setFromStoreId(String fromStoreId) {
        this.fromStoreId = fromStoreId;
    }

    public void setToShopAppId(String toShopAppId) {
        this.toShopAppId = toShopAppId;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }
}
