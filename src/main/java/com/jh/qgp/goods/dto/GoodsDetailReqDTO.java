/*
 * Asks for one goods' detail by goods, app, freight destination, outside promotion and user. It
 * has no setters, so the values are fixed at construction.
 */
package com.jh.qgp.goods.dto;

/**
 * 商品详情的请求：商品、应用、运费送往的地区、活动、用户（及其角色和门店）
 */
public class GoodsDetailReqDTO {
    private String commodityId;
    private String appId;
    private String freightTo;
    private String outPromotionId;
    private String userId;
    private String roleName;
    private String storeId;

    public GoodsDetailReqDTO(String commodityId, String appId, String freightTo, String outPromotionId, String userId) {
        this.commodityId = commodityId;
        this.appId = appId;
        this.freightTo = freightTo;
        this.outPromotionId = outPromotionId;
        this.userId = userId;
    }

    /**
     * Delegates the first five values and adds role and store; the five-argument form leaves both
     * null.
     */
    public GoodsDetailReqDTO(String commodityId, String appId, String freightTo, String outPromotionId, String userId,
                             String roleName, String storeId) {
        this(commodityId, appId, freightTo, outPromotionId, userId);
        this.roleName = roleName;
        this.storeId = storeId;
    }
}
