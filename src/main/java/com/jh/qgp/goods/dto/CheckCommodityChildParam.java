/*
 * The body of CheckCommodityReqDTONew (its ccp field): who buys (user, role, store), in which app,
 * group and promotion type, and the list of goods and SKUs to check. Setters only, with no checks
 * on the values.
 */
package com.jh.qgp.goods.dto;

import java.util.List;

/**
 * 检查商品的参数
 */
public class CheckCommodityChildParam {
    private String roleName;
    private String esAppId;
    private String storeId;
    private String diyGroupId;
    private int promotionType;
    private String userID;
    /**
     * The setter stores the caller's list itself, so later changes to that list show up here.
     */
    private List<CommodityIdAndStockIdNew> commodityIdAndStockIds;

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public void setEsAppId(String esAppId) {
        this.esAppId = esAppId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setDiyGroupId(String diyGroupId) {
        this.diyGroupId = diyGroupId;
    }

    public void setPromotionType(int promotionType) {
        this.promotionType = promotionType;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public void setCommodityIdAndStockIds(List<CommodityIdAndStockIdNew> commodityIdAndStockIds) {
        this.commodityIdAndStockIds = commodityIdAndStockIds;
    }
}
