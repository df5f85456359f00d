/*
 * Asks for a goods' detail by activity id rather than by goods id. Only areaCode can change after
 * construction.
 */
package com.jh.qgp.goods.dto;

/**
 * 按活动id取商品详情的请求；登录用户带上用户id
 */
public class GoodsDetailReqDTOByActId {
    private String userId;
    private String actId;
    private String appId;
    private String freightTo;
    private String outPromotionId;
    private String areaCode;

    /**
     * Leaves userId null.
     */
    public GoodsDetailReqDTOByActId(String actId, String appId, String freightTo, String outPromotionId) {
        this.actId = actId;
        this.appId = appId;
        this.freightTo = freightTo;
        this.outPromotionId = outPromotionId;
    }

    public GoodsDetailReqDTOByActId(String userId, String actId, String appId, String freightTo, String outPromotionId) {
        this(actId, appId, freightTo, outPromotionId);
        this.userId = userId;
    }

    /**
     * The only way to set areaCode; it stays null otherwise.
     */
    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }
}
