/*
 * Request model for adding a store relation: a source side (shop app id, store id, user id), a
 * target side (shop app id, user id), and a numeric sourceType. Setters store values as given with
 * no checks, so any field can stay null.
 */
package com.jh.orgManage.serviceProcessing.model;

public class AddStoreRelationReq {
    private String fromShopAppId;

    private String fromStoreId;
    private String fromUserId;
    /**
     * sourceType is a boxed Integer, so an unset value stays null and can be told apart from zero,
     * unlike a primitive int.
     */
    private Integer sourceType;
    private String toShopAppId;
    private String toUserId;

    public String getFromShopAppId() {
        return fromShopAppId;
    }

    public void setFromShopAppId(String fromShopAppId) {
        this.fromShopAppId = fromShopAppId;
    }

    public String getFromStoreId() {
        return fromStoreId;
    }

    public void setFromStoreId(String fromStoreId) {
        this.fromStoreId = fromStoreId;
    }

    public String getFromUserId() {
        return fromUserId;
    }

    public void setFromUserId(String fromUserId) {
        this.fromUserId = fromUserId;
    }

    public Integer getSourceType() {
        return sourceType;
    }

    public void setSourceType(Integer sourceType) {
        this.sourceType = sourceType;
    }

    public String getToShopAppId() {
        return toShopAppId;
    }

    public void setToShopAppId(String toShopAppId) {
        this.toShopAppId = toShopAppId;
    }

    public String getToUserId() {
        return toUserId;
    }

    public void setToUserId(String toUserId) {
        this.toUserId = toUserId;
    }
}
