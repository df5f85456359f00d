/*
 * Request model for removing store relations for one source shop app and store. Unlike the add
 * request, it takes a list of user ids, so one request can cover several users.
 */
package com.jh.orgManage.serviceProcessing.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RemoreStoreRelationReq {
    @SerializedName("FromShopAppId")
    private String fromShopAppId;

    /**
     * Can hold any number of ids, including none; Gson writes it as a JSON array.
     */
    @SerializedName("FromUserId")
    private List<String> fromUserId;
    @SerializedName("FromStoreId")
    private String fromStoreId;
    @SerializedName("SourceTypeourceType")
    private Integer sourceTypeourceType;

    public String getFromShopAppId() {
        return fromShopAppId;
    }

    public void setFromShopAppId(String fromShopAppId) {
        this.fromShopAppId = fromShopAppId;
    }

    public List<String> getFromUserId() {
        return fromUserId;
    }

    public void setFromUserId(List<String> fromUserId) {
        this.fromUserId = fromUserId;
    }

    public String getFromStoreId() {
        return fromStoreId;
    }

    public void setFromStoreId(String fromStoreId) {
        this.fromStoreId = fromStoreId;
    }

    public Integer getSourceTypeourceType() {
        return sourceTypeourceType;
    }

    public void setSourceTypeourceType(Integer sourceTypeourceType) {
        this.sourceTypeourceType = sourceTypeourceType;
    }
}
